package app.speech.strings;

/**
 * Every array here is read by position and must keep the same order and length as its counterpart
 * in ChineseStrings; inserting an entry shifts every later message, the error texts included.
 */
public class EnglishStrings {
	/**
	 * The first entry is HTML with a link, the second the bare link, the rest labels. The last two
	 * help texts differ only by the fourth tip.
	 */
	public static String[] agreementTexts = {
			"Powered by <a href=\"http://dev.voicecloud.cn/msc/help.html\">iFLYTEK</a> ",
			"http://dev.voicecloud.cn/msc/help.html",
			"I know",
			"Details",
			"Cancel",
			"Done",
			"Settings",
			"More",
			"Restart",
			"Retry",
			"Replay",
			"Request result",
			"1.Please keep moderate speech\n2.Away from mic about 10 centimeters\n3.Please use it in a relative quiet environment\n4.Severel words can be once",
			"1.Please keep moderate speech\n2.Away from mic about 10 centimeters\n3.Please use it in a relative quiet environment\n" };

	public static String[] uiTexts = {
			"Help",
			"Connecting server...",
			"Speak now",
			"Getting result...",
			"Getting audio...",
			"Error",
			"iFLYTEK TTS",
			"Uploading data" };

	// error code
	public static String[] errorTexts = {
			"",
			"Network failure",
			"Access result timeout",
			"Invalid network connection",
			"Permission denied",
			"Invalid result",
			"Connect to server failed", // 连接服务器失败
			"Invalid parameter",
			"Unexpected error",
			"Recording failed", // 录音失败
			"No match",
			"No speech detected",
			"Coding error", // 编码有误
			"Invalid text", // 无有效文本
			"Open file failed", // 打开文件失败
			"Audioplayer error", // 播放音频出错
			"Out of memory", // 内存不足
			"Text overflow", // 文本过长
			"Login check failed",
			"Network is busy",
			"Invalid data",
			"Invalid grammar",
			"Local resource failed", // 无法找到本地资源
			"invalid user", // 无效的用户名
			"invalid password", // 错误密码
			"Permission denied VoiceApp", // 未经授权的语音应用
			"Browser not installed", // 系统未安装浏览器，请安装后再查看
			"engine busy,please wait", // 引擎繁忙，请稍候
			"engine init fail", // 引擎初始化失败
			"engine not installed", // 组件未安装
			"local engine error", // 本地引擎错误
			"script error", // 脚本运行错误
			"invalid authorization", // 无效的授权

			"No picture detected",// 您好像没有传图片哦
			"Picture no content",// 您的图片中未检测到内容

			"Silent or low volume",// 音量太小
			"Noisy or short audio",// 信噪比低或有效语音过短

			"Not paper data",// 非试卷数据
			"Wrong paper content",// 试卷内容有误
			"Wrong audio format",// 录音格式有误
			"Other data exception",// 其他评测数据异常
			"Wrong paper format",// 试卷格式有误
			"Exist unlisted word",// 存在未登录词

			"Face not detected",// 未检测到人脸
			"Face inclined to left",// 人脸向左偏
			"Face inclined to right",// 人脸向右偏
			"Face clockwise rotated",// 人脸顺时针旋转
			"Face anti-clockwise rotated",// 人脸逆时针旋转
			"Wrong image size",// 图片尺寸错误
			"Abnormal illumination",// 图片光照异常
			"Face occultation",// 人脸被遮挡
			"Invalid model",// 非法模型数据

			"Illegal input type",// 输入数据类型非法
			"Incomplete input",// 输入的数据不完整
			"Too much input data",// 输入的数据过多
			"Kernel exception",// 内核异常
			"Rgn exceeded 9",// rgn超过最大支持次数9
			"Truncated sonic wave",// 音频波形发生截幅
			"Too much noise",// 太多噪音
			"Low volume",// 声音太小
			"Zero audio",// 没检测到音频
			"Short audio",// 音频太短

			"Mismatching audio",// 音频内容与给定文本不一致
			"No enough audio",// 音频长度达不到自由说的要求
			"Model not found",// 模型数据不存在
			"Model is creating",// 模型数据正在生成

			"Already existed",// 模型或记录已存在
			"Group not existed",// 指定的组不存在
			"Group is empty",// 空组
			"User not in group",// 组内没有该用户
			"Overflow",// 达到数量上限
			"Unavailable authid"// 不合法的用户ID
	};
	/**
	 * The first entry labels an error code; the second repeats the "Unexpected error" text from
	 * errorTexts.
	 */
	public static String[] errorLabels = {"Error code", "Unexpected error"};

}
