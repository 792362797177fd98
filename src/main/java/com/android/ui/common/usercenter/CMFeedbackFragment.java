/*
 * The feedback page. On submit, the typed text goes to CMFeedbackViewModel. Two of the view
 * model's LiveData streams report back: a sent result clears the box and toasts success, and an
 * error toasts its message. The records link and back arrow go through the Navigator, which opens
 * the record route above the tabs and adds it to the back stack.
 */
package com.android.ui.common.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.module.king.R;
import com.shc.xinliuji.network.xlj.vm.CMFeedbackViewModel;

/**
 * 意见反馈: sends the typed text to the feedback server and opens the records.
 */
@Route(path = "/module_king/feedback")
public final class CMFeedbackFragment extends CMBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void initView() {
        super.initView();
        View view = requireView();
        EditText content = view.findViewById(R.id.et_content);
        // Scoped to this fragment, so one view model lasts as long as the page and serves both
        // observers and the submit button.
        CMFeedbackViewModel viewModel = new ViewModelProvider(this).get(CMFeedbackViewModel.class);
        // Observing with the view's lifecycle owner removes these observers when the view is
        // destroyed, so a rebuilt view doesn't add duplicates that would toast twice.
        viewModel.getSubmitData().observe(getViewLifecycleOwner(), sent -> {
            content.setText("");
            Toast.makeText(requireContext(), "提交成功", Toast.LENGTH_SHORT).show();
        });
        viewModel.getErrorData().observe(getViewLifecycleOwner(), error ->
                Toast.makeText(requireContext(), "提交失败：" + error.getMsg(), Toast.LENGTH_SHORT).show());
        // The text is read when the button is tapped, not when the view was built.
        view.findViewById(R.id.btn_submit).setOnClickListener(v -> viewModel.submitFeedback(content.getText().toString()));
        view.findViewById(R.id.tv_records).setOnClickListener(v -> getNavigator().navigate("/module_king/feedback_record", null));
        view.findViewById(R.id.iv_back).setOnClickListener(v -> getNavigator().navigateBack());
    }
}
