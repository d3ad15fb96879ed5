/*
 * Handles one request per session on the base class's message processing: message 10 uploads named
 * data, 11 downloads data and 12 runs a keyword search, each through the native layer. The result
 * bytes go to the listener unless the user cancelled, and the session then exits with no error.
 * Any failure is rethrown from the handler. Download and search lock the session's result holder
 * and then the shared ResultHolder.sessionLock, in that order, so these native calls from all
 * sessions run one at a time.
 */
package speech;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechListener;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.msc.module.z895z;
import com.iflytek.cloud.msc.util.log.DebugLog;
import com.iflytek.msc.MSC;

import mscparams.MscParamBuilder;
import mscparams.MscParams;
import trace.SessionTrace;

public class SpeechSession extends z895z {
	public SpeechListener listener = null;
	public ResultHolder resultHolder = new ResultHolder();

	public SpeechSession(Context context, MscParams params) {
		super(context);
		setParams(params);
	}

	public SpeechSession(Context context, MscParams params, HandlerThread thread) {
		super(context, thread);
		setParams(params);
	}

	@Override
	public void onEnd(SpeechError error) {
		super.onEnd(error);
		if (listener != null && !mUserCancel) {
			listener.onCompleted(error);
		}
	}

	@Override
	public void onMsgProcess(Message msg) {
		try {
			super.onMsgProcess(msg);
			// This check runs after the base handling; without the utility the session ends with
			// error 20015 and sends no request.
			if (null == SpeechUtility.getUtility()) {
				DebugLog.LogE("MscCommon process while utility is null!");
				exit(new SpeechError(20015));
				return;
			}

			byte[] data = null;

			switch (msg.what) {
				// upload the request data
				case 10: {
					SessionRequest req = (SessionRequest) msg.obj;
					// msg.obj must be a SessionRequest holding at least one byte; null or empty
					// data fails with 20009 before any upload.
					if (req.data == null || req.data.length <= 0) {
						throw new SpeechError(20009);
					}

					data = resultHolder.uploadData(mContext, req.name, req.data, this);

				} break;

				// download data
				case 11: {
					ResultHolder holder = resultHolder;
					Context context = mContext;
					synchronized (holder) {
						synchronized (ResultHolder.sessionLock) {
							String params = MscParamBuilder.buildParams(context, this);
							DebugLog.LogD("[MSPSession downloadData]enter time:" + System.currentTimeMillis());
							SessionTrace.mark("LastDataFlag", null);
							data = MSC.QMSPDownloadData(params.getBytes(getParamEncoding()), holder.sessionInfo);
							SessionTrace.mark("GetNotifyResult", null);
							DebugLog.LogD("[MSPSession downloadData]leavel:" + holder.sessionInfo.errorcode
									+ ",data len = " + (data != null ? data.length : 0));
							int errorcode = holder.sessionInfo.errorcode;
							// Either a non-zero code or missing data fails, so code 0 with null
							// data throws an error carrying code 0.
							if (errorcode != 0 || data == null) {
								throw new SpeechError(errorcode);
							}
						}
					}
				} break;

				// search with the given keywords
				case 12: {
					String keywords = (String) msg.obj;
					if (TextUtils.isEmpty(keywords)) {
						throw new SpeechError(20009);
					}

					// Only the search path marks the session as waiting for a result, and it does
					// so before the blocking native search.
					setStatus(z235z.waitresult);

					ResultHolder holder = resultHolder;
					Context context = mContext;
					synchronized (holder) {
						synchronized (ResultHolder.sessionLock) {
							String params = MscParamBuilder.buildParams(context, this);
							DebugLog.LogD("[MSPSession searchResult]enter time:" + System.currentTimeMillis());
							// getBytes with a charset name throws a checked exception, which the
							// outer catch passes on unchanged.
							byte[] bytes = keywords.getBytes("utf-8");
							SessionTrace.mark("LastDataFlag", null);
							data = MSC.QMSPSearch(params.getBytes(getParamEncoding()), bytes, holder.sessionInfo);
							SessionTrace.mark("GetNotifyResult", null);
							DebugLog.LogD("[QMSPSearch searchResult]leavel:" + holder.sessionInfo.errorcode
									+ ",data len = " + (data != null ? data.length : 0));
							int errorcode = holder.sessionInfo.errorcode;
							if (errorcode != 0 || data == null) {
								throw new SpeechError(errorcode);
							}
						}
					}
				} break;
			}

			// This is also reached when the upload returns null or msg.what is none of 10, 11 and
			// 12, so those cases end in error 20004.
			if (data == null) {
				throw new SpeechError(20004);
			}

			if (null != listener && !mUserCancel) {
				listener.onBufferReceived(data);
			}

			exit(null);

		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public String getClientID() {
		return null;
	}

	@Override
	public String getSessionID() {
		return null;
	}

	// rethrows any throwable, checked ones included, unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the compiler accepts throwing any Throwable here;
		// callers write throw sneakyThrow(t) so their branch ends.
		throw (T) thrown;
	}

	/**
	 * Payload for message 10: data must be non-empty, and name is passed to the upload with it.
	 */
	public class SessionRequest {
		public byte[] data;
		public String name;

		public SessionRequest(byte[] data, String name) {
			this.data = data;
			this.name = name;
		}
	}
}
