/*
 * Shows the guide layout and removes this fragment through its fragment manager when the start
 * button is tapped.
 */
package com.zg.lawyertool.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zg.lawyertool.R;

/**
 * 第一次进入主界面时的引导页，点"开始使用"关闭
 */
public class MainGuideFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_main_guide, container, false);
        view.findViewById(R.id.guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit only schedules the removal; the view goes once the transaction runs.
                getFragmentManager().beginTransaction().remove(MainGuideFragment.this).commit();
            }
        });
        return view;
    }
}
