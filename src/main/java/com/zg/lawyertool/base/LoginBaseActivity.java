package com.zg.lawyertool.base;

/**
 * 登录界面的基础界面，与NetActivity相同
 */
public abstract class LoginBaseActivity extends NetActivity {
}
