/*
 * Application subclass that stores itself in a static field, then on startup sets logging, may end
 * the process, and builds the shared Netroid request queue before starting the push, WeChat and
 * video player SDKs. The queue and image loader are static, so any screen reaches them through the
 * class. initNetroid may run only once per process.
 */
package com.zg.lawyertool.base;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.duowan.mobile.netroid.Network;
import com.duowan.mobile.netroid.RequestQueue;
import com.duowan.mobile.netroid.cache.DiskCache;
import com.duowan.mobile.netroid.stack.HurlStack;
import com.duowan.mobile.netroid.toolbox.BasicNetwork;
import com.duowan.mobile.netroid.toolbox.ImageLoader;
import com.sina.sinavideo.sdk.utils.VDApplication;
import com.sina.sinavideo.sdk.utils.VDResolutionManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import feifei.library.util.L;

import java.io.File;

public class MyApplication extends Application {

	// 正式版本就全部改成true
	private static final boolean PUBLISH = false;
	/**
	 * Passed to L.setDEBUG in configSettings and exposed through isDEBUG.
	 */
	private boolean DEBUG = false;
	// 是否授权，false为没有授权系统关闭
	private boolean AUTHORIZATION = true;
	public static final String USER_AGENT = "netroid.cn";
	/**
	 * 50 * 1024 * 1024 = 52,428,800 bytes, the size cap handed to the DiskCache.
	 */
	public static final int HTTP_DISK_CACHE_SIZE = 50 * 1024 * 1024;
	public static final String HTTP_DISK_CACHE_DIR_NAME = "netroid";
int memoryCacheSize =  5  * 1024 * 1024; 
	public boolean isDEBUG() {
		return DEBUG;
	}

	public boolean isAUTHORIZATION() {
		return AUTHORIZATION;
	}

	/**
	 * Assigned at the start of onCreate, so getInstance returns null until the application has
	 * been created.
	 */
	public static MyApplication application;
	public static  final  String KEY_LOGIN_FILE ="config_file2";
	public static final  String KEY_LOGIN ="login";
	public  static  final  String KEY_FIRST  =   "first";

	public static RequestQueue mRequestQueue;
	public static ImageLoader mImageLoader;
	@Override
	public void onCreate() {
		super.onCreate();
		application = this;
		// Runs before the SDK setup, so the request queue exists (or the process has already
		// ended) before anything else starts.
		configSettings();
		JPushInterface.init(this);

		IWXAPI api = WXAPIFactory.createWXAPI(this, null);
		api.registerApp("YOUR_WECHAT_APP_ID");
			/**
			 * 初始化播放器
			 */
			VDApplication.getInstance().initPlayer(this);
			VDResolutionManager.getInstance(this).init(1);

	}

	public static MyApplication getInstance() {
		return application;
	}

	private void configSettings() {
		// With PUBLISH false and AUTHORIZATION true, as declared, neither branch kills the
		// process.
		if (!PUBLISH) {
			if (!AUTHORIZATION) {
				// 如果没有授权，关闭
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
		L.setDEBUG(DEBUG);
		initNetroid();
	}

	public void initNetroid() {
		// A second call throws IllegalStateException instead of replacing the running queue.
		if (mRequestQueue != null) {
			throw new IllegalStateException("initialized");
		}

		//UA特征串
		Network network = new BasicNetwork(new HurlStack(USER_AGENT, null), "UTF-8");

		// Four dispatcher threads share one disk cache, kept in a netroid folder under the app's
		// cache directory.
		mRequestQueue = new RequestQueue(network, 4, new DiskCache(new File(getCacheDir(), HTTP_DISK_CACHE_DIR_NAME), HTTP_DISK_CACHE_SIZE));
		mRequestQueue.start();
	}

}
