/*
 * Holds the app's constants: a debug flag, the server API endpoint URLs, the intent extra keys,
 * and request and result codes for activity results. Most endpoints are the same index.php path
 * with fixed m and c query values and a different a value that names the action. Only the three
 * first ones, send-code, register and login, use https. The payment notify URLs instead point to
 * separate PHP scripts on the www host. ANSWER and ANSWERASKINFO hold the identical URL, and
 * REQUEST_MY has the same value as REQUEST_2, so a result handler cannot tell those two requests
 * apart by code.
 */
package com.zg.lawyertool.util;

/**
 * 系统常量 
 * 包括各种
 * url
 * key
 */
public class MyConstant {

	/**
	 * 是否处于调试模式 
	 */
	public static final boolean DEBUG = false;
	
	/**
	 * 发送验证码
	 */
public static final String SENDSMS = "https://m.lawapp.example/index.php?m=fnmobile&c=api&a=sendcode";
	
	/**
	 * 注册接口
	 */
	public static final String REGISTER = "https://m.lawapp.example/index.php?m=fnmobile&c=api&a=register";
	
	/**
	 * 登陆接口
	 */
	public static final String LOGIN = "https://m.lawapp.example/index.php?m=fnmobile&c=api&a=login";
	
	/**
	 * 空余账户
	 */
public static final String GETBALANCE = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=getbalance";
	
	/**
	 * 检测用户是否有效
	 */
public static final String USERCENTER = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=usercenter";
	
	/**
	 * 案件委托首次注意事项
	 */
public static final String BUSINESS = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=business";
	
	/**
	 * 案由显示
	 */
public static final String CAUSE = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=cause";
	
	/**
	 * 发起委托
	 */
public static final String PUBLICASK = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=publicask";
	
	/**
	 *查看会员信息
	 */
public static final String LAWYERINFO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=lawyerinfo";
	
	/**
	 * 反馈记录
	 */
public static final String FEEDBACK = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=feedback";

     /**
	 *法律顾问条件描述
	 */
public static final String TIAOJIAN = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=tiaojian";
	
	/**
	 *发送短信进行认证
	 */
public static final String RENZHENG = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=renzheng";

  /**
	 *是否有法律顾问
	 */
public static final String IFAUTHENTICATION = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=ifauthentication";
	
/**
 * Its action is lvevaluate, which differs from EVALATE's evaluate only by the lv prefix, so the
 * two must not be swapped.
 */
public static final String LVEVALATE = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=lvevaluate";

    /**
    *新帮助列表
	 */
public static final String NEWASSIST = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=newassist";

     /**
	 *我发布的
	 */
public static final String GERENWEITUO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=gerenweituos";
    
     /**
	 *我接受的
	 */
public static final String JIESHOU = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=jieshou";

/**
 * Same api path as the others; only the a value, jujue, picks the action.
 */
public static final String JUJUE = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=jujue";

/**
 * Same api path; the a value getlawyer picks the action.
 */
public static final String GETLAWYER = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=getlawyer";

    /**
	 *（文字或视频）委托  
	 */
public static final String WEITUO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=weituolists";
    
    /**
	 *委托详情
	 */
public static final String WEITUOINFO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=weituoinfos";

     /**
	 *新委托详情
	 */
public static final String WEITUOINFOS2 = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=weituoinfos2";
	
/**
 * Action evaluate; not the same as LVEVALATE's lvevaluate.
 */
public static final String EVALATE = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=evaluate";
     
    /**
	 *消息提醒
	 */
public static final String MESS= "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=messagelist";

     /**
	 *应答列表(查看应答)
	 */
public static final String ANSWERLIST = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=answerlist";

     /**
	 *查看应询
	 */
public static final String ANSWERASKINFO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=answeraskinfo";

     /**
	 *对委托进行应答
	 */
public static final String ANSWERS = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=answer";

    /**
	 *申请VIP会员
	 */
public static final String VIPAPPLY = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=vipapply";

   /**
	 *投诉
	 */
public static final String COMPLAIN = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=complain";

     /**
	 *委托方确认盖印
	 */
public static final String ASSESS = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=assess";

     /**
	 *帮助模块的公告
	 */
public static final String HOTSPECIAL = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=hotspecial";

     /**
	 *接受委托
	 */
public static final String ACCEPTASSIST = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=acceptassist";

     /**
	 *正在应答列表
	 */
public static final String ASKLIST = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=publicasklists";

     /**
	 *拒绝应询
	 */
public static final String REPLYCASE = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=replycase";
	
/**
 *设置直辩律师
 */
public static final String SETZHIBAO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=setzhibao";
	
   /**
	*录制视频
	*/	
public  static final String VIDOLIST = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=vidolist";
	
   /**
	*播放视频列表
	*/
public static final String PLAYVIDO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=playvido";

   /**
	*视频评论列表
	*/
public static final String VIDOCOMMENTLIST = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=commentlist";

   /**
	*我的指导意见
	*/
public static final String MYVIDEO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=myvideo";
	
   /**
	*支付宝支付
	*/
public static final String PAYVIDO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=payvido";//传到后台

/**
 * Sent to the server as a notify address for video payments; unlike the api constants it targets a
 * standalone script, so it has no m, c or a query.
 */
public static final String PAYVIDOURL = "http://www.lawapp.example/weipay/example/vidonotify.php";//传到后台

   /**
	*接收通知
	*/
public static final String WEIPAYURL = "http://www.lawapp.example/weipay/example/xznotify.php";//传到后台接收通知

	/**
	 * 资料编辑接口
	 */
public static final String UPDFIRM = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=updatefirm";

	/**
	 * 帮助模块详情
	 */
public static final String GETVIPLIST = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=getviplist";
	
	/**
	 * 添加评论
	 */
public static final String VIDOCOMMENT = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=vidocomment";//传到后台

	/**
	 * 我参与的委托
	 */
public static final String WALLET = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=wallet";
	
	/**
	 * 分类选择
	 */
public static final String VIDOTYPE = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=vidotype";
	
	/**
	 * 视频播放内容
	 */
public static final String VIDOINFO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=vidoinfo";
	
	/**
	 * 内部回复
	 */
public static final String ININTEREPLY = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=inintreply";
	
	/**
	 * 报名内容
	 */
public static final String SHOWINFO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=showinfo";
	
	/**
	 * 报名参与录制
	 */
public static final String JOINVIP = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=joinvip";

/**
 * 经办
 */
public static final String JINGBIAO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=jingbiao";

/**
 * 竞标式细节展示
 */
public static final String ASSISTBIDDING = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=assistbidding";

/**
 * 争抢式细节展示
 */
public static final String ASSISTLIST = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=assistlist";

/**
 * 我发起的帮助
 */
public static final String MYLAUNCHASSIST = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=mylaunchassist";

/**
 * 终止帮助
 */
public static final String ENDASSIST = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=endassist";

/**
 * 帮助详情
 */
public static final String ASSISTINFO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=assistinfo";

/**
 * 获取个人律师所所有者所有的数量
 */
public static final String FNMEMBERINFO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=lawyermemberinfo";

/**
 * 确认到账
 */
public static final String GETMONEY = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=getmoney";

/**
 * 收入情况的细节
 */
public static final String INCOMEINFO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=incomeinfo";

  /**
	*回复比价
	*/	
public  static final String ANSWER = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=answeraskinfo";

  /**
	*支付接口
	*/	
public  static final String WALLETPAY = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=walletpay";

  /**
	*钱包详情
	*/	
public  static final String WALLETINFO = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=walletinfo";

  /**
	*取消忠实律师
	*/	
public  static final String suboffer = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=suboffer";

/**
 * Lower-case names such as this one are referenced by their exact spelling; the URL follows the
 * same api pattern.
 */
public  static final String countdown = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=countdown";

/**
 * Same api pattern as the others, with robsource as the action.
 */
public  static final String robsource = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=robsource";
	
	
	/**
	 * 支付成功更新状态
	 */
public static final String PAYSUCCESS = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=paysuccess";

/**
 * 获得委托是否已被接受
 */
public static final String PAYSUCC = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=paysucc";

/**
 * 上传头像
 */
public static final String UPHEAD = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=uphead";

/**
 * 修改律所姓名
 */
public static final String UPDNAME = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=updatename";

/**
 * 修改性别
 */
public static final String UPDSEX = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=updatesex";

/**
 * 修改律所地址
 */
public static final String UPDADDRES = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=updateaddress";

/**
 * 修改律所领域
 */
public static final String UPDAREA = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=updatearea";

/**
 * 更新热点专业描述
 */
public static final String UPDHOTSPECIAL = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=updatespecial";

   /**
	*城市列表
	*/	
public  static final String CIT = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=Getcitylist";


	/**
	 * 修改地址key：city value：城市名字符串
	 */
	public static final String KEY_CITY="city";
	
	/**
	 * 修改地址 key：userId value：用户id
	 */
	public static final String KEY_STOREID="userId";
	
	
	/**
	 * Shares the value 1 with REQUEST_1, so onActivityResult cannot tell these two requests apart
	 * by request code alone.
	 */
	public static final int REQUERYST_1=1;//地址查询的标识
	
	/**
	 * The bare site root, ending in a slash, so appending a path with no leading slash gives a
	 * full URL.
	 */
	public static final String MYIMAGE = "http://m.lawapp.example/";
	
	/**
	 * 请求码1
	 */
	public static final int REQUEST_1 = 1;
	/**
	 * 请求码2
	 */
	public static final int REQUEST_2 = 2;
	
	/**
	 * 请求码3
	 */
	public static final int REQUEST_3 = 3;
	
	/**
	 * 请求码4
	 */
	public static final int REQUEST_4 = 4;
	
	/**
	 * 结果码1
	 */
	public static final int RESULT_1 = 11;
	/**
	 * 结果码2
	 */
	public static final int RESULT_2 = 12;
	
	
	/**
	 * 找商家-myfragment 请求码
	 */
	public static final int REQUEST_MY = 2;
	
	/**
	 * 结果码
	 */
	public static final int RESULT_MAIN = 5;

	/**
	 * URLPRE + URLLAST + action rebuilds the api URLs above; URLPRE + URLLAST + "login" gives the
	 * http form of LOGIN, which itself uses https.
	 */
	private static final String URLLAST = "?m=fnmobile&c=api&a=";

	/**
	 * The part of each api URL before the query string.
	 */
	private static final String URLPRE = "http://m.lawapp.example/index.php";
	
}
