/*
 * Stand-in server (see LawServer): the few web pages the app links to (index.php?m=content&a=share,
 * a=agreement for WebViewActivity), and the content types of served files.
 */
package server;

import java.nio.charset.StandardCharsets;

final class Pages {

    private Pages() {
    }

    static byte[] page(String a) {
        String title;
        String body;
        if ("agreement".equals(a)) {
            title = "律师协作业务协议";
            body = "<p>一、发布方应如实描述协作事项，并在发布时预付协作费用，费用由平台代为保管。</p>"
                    + "<p>二、承接方抢标时缴纳协作费用百分之二十的保证金，协作完成后保证金与协作费用一并结算至承接方钱包。</p>"
                    + "<p>三、任何一方未按约定履行的，另一方可在协作详情页发起投诉，平台受理期间暂停结算。</p>"
                    + "<p>四、双方应对协作中知悉的当事人信息严格保密。</p>";
        } else if ("share".equals(a)) {
            title = "云端助手";
            body = "<p>云端助手：律师的咨询、协作、案源一站式工作台。</p><p>欢迎注册云端助手。</p>";
        } else {
            title = "页面不存在";
            body = "<p>您访问的页面不存在。</p>";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3>" + body + "</body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    /** Kept files are JPEGs (uploads and seeded pictures are named .jpg) and the seeded videos. */
    static String type(String path) {
        return path.toLowerCase().endsWith(".jpg") ? "image/jpeg"
                : path.toLowerCase().endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }
}
