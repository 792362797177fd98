/*
 * Lists the entries of one information group from three arguments. titleStr is the header,
 * informationDetailList is a serializable ArrayList of entries, and noDataStr is shown only when
 * that list is null or empty. A BaseQuickAdapter binds each entry's title and content into an
 * item_information_detail row, and the back arrow pops through the Navigator.
 */
package com.android.ui.common.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.model.CMInformationCollectionDetailModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.module.king.R;

import java.util.ArrayList;

/**
 * 信息详情: a row per entry with its title and content, or the no-data text when there are none.
 */
@Route(path = "/module_king/information_detail")
public final class CMInformationDetailFragment extends CMBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information_detail, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        super.initView();
        View view = requireView();
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.tv_title)).setText(args.getString("titleStr"));
        // Unchecked cast: the Bundle hands the list back as a Serializable, so the caller must
        // have stored an ArrayList of detail models under this key.
        ArrayList<CMInformationCollectionDetailModel> details = (ArrayList<CMInformationCollectionDetailModel>) args.getSerializable("informationDetailList");
        // Null counts as empty, so a missing list still shows the no-data text.
        boolean empty = details == null || details.isEmpty();
        TextView noData = view.findViewById(R.id.tv_no_data);
        noData.setText(args.getString("noDataStr"));
        // GONE takes the text out of the layout entirely while the list has rows.
        noData.setVisibility(empty ? View.VISIBLE : View.GONE);
        ((RecyclerView) view.findViewById(R.id.rv_information_detail)).setAdapter(
                new BaseQuickAdapter<CMInformationCollectionDetailModel, BaseViewHolder>(R.layout.item_information_detail, details) {
                    @Override
                    protected void convert(BaseViewHolder holder, CMInformationCollectionDetailModel item) {
                        holder.setText(R.id.tv_title, item.getTitle());
                        holder.setText(R.id.tv_content, item.getContent());
                    }
                });
        view.findViewById(R.id.iv_back).setOnClickListener(v -> getNavigator().navigateBack());
    }
}
