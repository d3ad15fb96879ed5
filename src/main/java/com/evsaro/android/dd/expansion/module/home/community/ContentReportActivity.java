/*
 * Shows a report form for one piece of content, which contentId and source identify; both arrive
 * from the "id" and "source" intent extras. initData requests the list of report types and passes
 * the result or error to observers that receive this activity. This class never assigns reportType
 * itself, so the commit check depends on it being set before the click. On commit, the type and
 * the trimmed text are validated, and the report is then sent on an IO thread with results
 * delivered on the main thread; a failed check shows a toast instead.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityContentReportBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import app.network.ApiClient;
import app.rx.Functions;
import toast.ToastUtils2;
import io.reactivex.schedulers.Schedulers;
import app.community.ContentReportSubmitErrorObserver;
import app.community.ContentReportSubmitObserver;
import app.community.ContentReportTypeErrorObserver;
import app.community.ContentReportTypeObserver;
import app.community.EditTextUtil;
import app.network.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 内容举报
 */

@Route(path = "/content/report")
public class ContentReportActivity extends BaseActivity<NoViewModel, ActivityContentReportBinding> implements View.OnClickListener {

    /**
     * Zero, the trimmed length that means the report text is empty.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_content_report;
    }

    @Autowired
    public String contentId;

    @Autowired
    public String source;

    public String reportType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        setTitle("举报");
        binding.setClickListener(this);
        binding.typeList.setNestedScrollingEnabled(false);
        // Report-type entries are laid out three per row.
        binding.typeList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the trimmed length over 500; for example, "  ab " shows 2/500. This only
                // displays the count.
                binding.wordsCountText.setText(s.toString().trim().length() + "/500");
            }
        });
    }

    @Override
    public void initData() {
        // The two observers get this activity so they can update it with the types or with the
        // failure.
        addTask(ApiClient.getInstance()
                .create(ApiService.class)
                .getReportTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContentReportTypeObserver(this), new ContentReportTypeErrorObserver(this),
                        Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            // msg stays empty only on the submit path, and that path returns before the toast.
            String msg = "";
            if (TextUtils.isEmpty(reportType)) {
                msg = "请选择举报类型";
            } else if (EditTextUtil.getTrimmedLength(binding.contentEdit) == DEFAULT_VALUE) {
                msg = "请填写举报信息";
            } else {
                addTask(ApiClient.getInstance()
                        .create(ApiService.class)
                        .reportContent(reportType, contentId, source, binding.contentEdit.getEditableText().toString().trim())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ContentReportSubmitObserver(this), new ContentReportSubmitErrorObserver(this),
                                Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
                return;
            }
            // Reached only after a failed check, so msg holds one of the two prompts.
            ToastUtils2.show(msg, 0L);
        }
    }
}
