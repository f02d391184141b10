/*
 * Inflates the explanation panel and removes this fragment through its fragment manager when the
 * close button is tapped.
 */
package com.zg.lawyertool.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zg.lawyertool.R;

/**
 * 咨询详情里点赏金时显示的说明面板
 */
public class MainResultFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_result, container, false);
        view.findViewById(R.id.result_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit only schedules the removal, so the panel disappears when the fragment
                // manager runs the transaction, not during this click.
                getFragmentManager().beginTransaction().remove(MainResultFragment.this).commit();
            }
        });
        return view;
    }
}
