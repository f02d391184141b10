// Stand-in for the WeChat SDK's com.tencent.mm.sdk.constants.ConstantsAPI (WeChat pay stand-in, which never
// pays), written from the app's calls: only the command type of a pay request/response, which WXPayEntryActivity
// compares.
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
