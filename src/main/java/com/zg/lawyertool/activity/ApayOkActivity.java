/*
 * Shows a payment result screen driven by three intent extras read once in onCreate. "type"
 * chooses between success and failure views. "types" decides whether the register button appears
 * and where it leads. "id" is passed on to the next screen. register repeats onCreate's branches
 * on types: it starts AssistResultActivitytoo or ClientResultActivitytoo with the id, then
 * finishes this activity.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.BaseActionbarActivity;

import feifei.library.util.L;
import feifei.library.util.Tools;

public class ApayOkActivity extends BaseActionbarActivity{
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.xiao)
    ImageView xiao;
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.card)
    CardView card;
    @Bind(R.id.register)
    Button register;
    /**
     * These defaults are overwritten in onCreate by getStringExtra, which returns null for an
     * extra the intent lacks.
     */
    String type = "null";
    String types = "null";
    String id = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assist_ok);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("支付结果");
        // The button starts hidden. Only types "qiangbiao" or "anyuan" shows it, and "anyuan" also
        // changes its label, so any other types leaves register unreachable.
        register.setVisibility(View.GONE);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        types = intent.getStringExtra("types");
        id = intent.getStringExtra("id");
        if(!Tools.isEmpty(types)){
            if(types.equals("qiangbiao")){
                register.setVisibility(View.VISIBLE);
            }else if(types.equals("anyuan")){
                register.setVisibility(View.VISIBLE);
                register.setText("回到案情");
            }
        }
        // Anything other than exactly "succ" takes the failure branch. For example, "fail" shows
        // the error icon and fills the input's hint with troubleshooting tips, while success hides
        // the whole card.
        if(type.equals("succ")){
            textView5.setText("支付成功");
            xiao.setImageResource(R.drawable.succ);
            card.setVisibility(View.GONE);
        }else{
            xiao.setImageResource(R.drawable.err);
            textView5.setText("支付失败");
            et_content.setHint("1.检查网络是否打开?\n" +
                    "2.检查余额是否充足?\n" +
                    "3.换一种方式试一试?\n" +
                    "4.屡试失败?请拨打400-123-4567\n");
        }
    }
    @OnClick(R.id.register)
    void register() {
        // For "qiangbiao", the id goes under key "id" with type "my". For "anyuan", it goes under
        // "orderid" with type "pay".
        if(!Tools.isEmpty(types)){
            if(types.equals("qiangbiao")){
                Intent intent = new Intent(activity, AssistResultActivitytoo.class);
                L.l("id=="+id);
                intent.putExtra("id", id);
                intent.putExtra("type","my");
                if(types.equals("addxz")){
                    intent.putExtra("mtype", "true");
                }else if(types.equals("qiangbiao")){
                    intent.putExtra("mtype", "false");
                }
                startActivity(intent);
                // Finishing after startActivity removes the result screen from the back stack, so
                // pressing back skips it.
                finish();
            }else if(types.equals("anyuan")){
                Intent intent = new Intent(activity,ClientResultActivitytoo.class);
                intent.putExtra("orderid",id);
                intent.putExtra("type","pay");
                startActivity(intent);
                finish();
            }


        }
    }
}
