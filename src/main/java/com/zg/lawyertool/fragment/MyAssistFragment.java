/*
 * Hosts two tabbed lists inside MyAssistActivity, putting AssistChengJieListFragment or
 * AssistFaQiListFragment into the client container as the two radio buttons are tapped.
 * onCreateView wires up the buttons and opens tab 0. setTabSelection begins a fresh transaction
 * through preClick, replaces the container with a newly created list and commits. current
 * remembers which tab is shown so a repeat tap does nothing, and delete1 and delete2 pass a row
 * removal on to the matching list.
 */
package com.zg.lawyertool.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.MyAssistActivity;
import com.zg.lawyertool.base.BaseFragment;

public class MyAssistFragment extends BaseFragment implements OnClickListener {
    private MyAssistActivity activity;

    private FragmentManager fragmentManager;

    private FragmentTransaction transaction;

    AssistChengJieListFragment chengjie;
    AssistFaQiListFragment faqi;
    RadioButton radio_chengjie;
    RadioButton radio_faqi;
    private int current = -1;
    /**
     * Static, so every instance shares it. refresh passes it as the tab index.
     */
    public static int tabsize = 0;


    @SuppressLint("NewApi")
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a MyAssistActivity.
        activity = (MyAssistActivity) context;
    }

    public static MyAssistFragment newInstance(int select) {
        MyAssistFragment fragment = new MyAssistFragment();
        Bundle args = new Bundle();
        args.putInt("select", select);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_assist, container,
                false);

        radio_chengjie = (RadioButton) view.findViewById(R.id.radio_chengjie);
        radio_faqi = (RadioButton) view.findViewById(R.id.radio_faqi);

        radio_chengjie.setOnClickListener(this);
        radio_faqi.setOnClickListener(this);
        // This must be set before setTabSelection, which begins its transaction from this manager.
        fragmentManager = getFragmentManager();
        setTabSelection(0);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_chengjie:
                setTabSelection(0);
                break;
            case R.id.radio_faqi:
                setTabSelection(1);
                break;
        }
    }


    public void setTabSelection(int index) {
        switch (index) {
            case 0:
                // current starts at -1, so the first call always builds tab 0. Selecting the tab
                // already shown returns before any transaction is begun or committed.
                if (current != 0) {
                    current = 0;
                    // preClick must come before replace, because it is the only place transaction
                    // is assigned and a committed transaction cannot be used again. Its argument
                    // is not read.
                    preClick(true);
                    radio_chengjie.setChecked(true);
                    radio_faqi.setChecked(false);
                    // A new list instance is made on every switch, so coming back to a tab loads
                    // its list again rather than showing the earlier one.
                    chengjie = new AssistChengJieListFragment();
                    transaction.replace(R.id.client, chengjie);
                } else {
                    return;
                }
                break;
            case 1:
                if (current != 1) {
                    current = 1;
                    radio_chengjie.setChecked(false);
                    radio_faqi.setChecked(true);
                    preClick(true);
                    faqi = new AssistFaQiListFragment();
                    transaction.replace(R.id.client, faqi);
                } else {
                    return;
                }
                break;

            default:
                break;
        }

        transaction.commit();
    }

    void preClick(boolean hide) {
        transaction = fragmentManager.beginTransaction();
    }


    private void hideFragments(FragmentTransaction transaction) {
        if (chengjie != null) {
            transaction.hide(chengjie);
        }
        if (faqi != null) {
            transaction.hide(faqi);
        }
    }


    public void refresh() {
        if (current == 0) {
            // This acts only while tab 0 is shown. setTabSelection returns at once when the index
            // equals current.
            setTabSelection(tabsize);
        }
    }

    public void ref() {
    }

    //刷新第一个list
    public void delete1(int datas) {
        // chengjie exists only after tab 0 has been shown at least once. datas is a row position
        // in that list.
        chengjie.re(datas);
    }

    //刷新第2个list
    public void delete2(int datas) {
        // faqi exists only after tab 1 has been shown at least once. datas is a row position in
        // that list.
        faqi.re(datas);
    }
}
