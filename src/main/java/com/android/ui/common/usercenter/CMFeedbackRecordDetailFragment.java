/*
 * Shows one sent feedback, passed as the serializable "recordModel" argument. Navigator.navigate
 * stores Serializable params that way, so the caller must pass the record under that key.
 * requireArguments throws when no arguments were set at all.
 */
package com.android.ui.common.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.network.user.model.CMFeedbackRecordModel;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.TimeUtils;
import com.module.king.R;

/**
 * 反馈详情: one sent feedback, its text and time.
 */
@Route(path = "/module_king/feedback_record_detail")
public final class CMFeedbackRecordDetailFragment extends CMBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback_record_detail, container, false);
    }

    @Override
    public void initView() {
        super.initView();
        View view = requireView();
        // A missing key gives null, and the getters below then throw. created_at_stamp is in
        // seconds and the formatter takes milliseconds, so it is multiplied by 1000: 1700000000
        // becomes 1700000000000.
        CMFeedbackRecordModel record = (CMFeedbackRecordModel) requireArguments().getSerializable("recordModel");
        ((TextView) view.findViewById(R.id.tv_content)).setText(record.getContent_other());
        ((TextView) view.findViewById(R.id.tv_time)).setText(TimeUtils.Companion.formatTime(
                record.getCreated_at_stamp() * 1000, "yyyy-MM-dd HH:mm:ss"));
        view.findViewById(R.id.iv_back).setOnClickListener(v -> getNavigator().navigateBack());
    }
}
