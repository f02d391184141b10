/*
 * List screen for assist records the user has accepted. initType fills the base list's adapter,
 * endpoint, model class, empty-footer text and userid parameter. refreshParmas adds userid again,
 * and a tap opens the assist detail screen for a result.
 */
package com.zg.lawyertool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.AssistResultActivitytoo;
import com.zg.lawyertool.adapter.AssistListAdapter;
import com.zg.lawyertool.base.ListBaseFragment;
import com.zg.lawyertool.util.MyConstant;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;

import mvp.model.Assist;

public class AssistChengJieListFragment extends ListBaseFragment<Assist> {




    @Override
    protected void itemClick(AdapterView<?> adapterView, View view, int position) {

        Intent intent = new Intent(fragment, AssistResultActivitytoo.class);
        // mtype "false" marks this accepted list, while the launched list sends "true" with the
        // same id and type extras.
        intent.putExtra("id", data.get(position).getCoopid());
        intent.putExtra("type", "my");
        intent.putExtra("mtype", "false");
        // Started through the host activity, so the REQUEST_3 result reaches the activity's
        // onActivityResult rather than this fragment.
        getActivity().startActivityForResult(intent, MyConstant.REQUEST_3);
        AnimUtil.animTo((Activity)fragment);
    }

    @Override
    protected void initType() {
        L.l("initType");
        adapter = new AssistListAdapter(fragment,data,R.layout.item_assist);
        url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=acceptassist";//协助列表的链接
        cls = Assist.class;
        mfoot="您还没有代理过案件";
        // An empty string is sent when no userId has been stored.
        String id = SharedPreferencesUtil.readString(fragment, "userId", "");
        L.l("我的id=="+id);
        rp.addQueryStringParameter("userid",id);

    }

    @Override
    protected void refreshParmas() {
        L.l("refreshParmas");
        String id = SharedPreferencesUtil.readString(fragment, "userId", "");
        rp.addQueryStringParameter("userid",id);
    }
  /**
   * Removes the row at index datas through the adapter, and once no rows remain shows the empty
   * text.
   */
  public void  re(int datas)
    {
        adapter.remove(datas);
        if(data.size()==0)
        {
            emptyTextView.setText("暂无数据");       
        }
    }


}
