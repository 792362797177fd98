/*
 * Drives the Me tab of QytzIndexAct under Robolectric and checks each item it lists and the pages
 * they open: the contact dialog, the about screen, the policy web pages, the
 * information-collection groups with their details, and the feedback page with its records. Before
 * each test the weather and feedback settings are pointed at servers started by StandIns, the
 * activity is built, and a jump to tab 5 is posted; the test then waits until the Me fragment is
 * resumed. Pages opened from the tab are found in the fl_page container and used only once
 * resumed. The click helpers run the main looper after each tap, so views and LiveData updates are
 * in place before any assertion. Tests that stop the feedback server start it again before they
 * end.
 */
package com.jz.qyuxtz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.model.CMInformationCollectionDetailModel;
import com.android.model.CMInformationCollectionModel;
import com.android.ui.common.usercenter.CMFeedbackFragment;
import com.android.ui.common.usercenter.CMFeedbackRecordDetailFragment;
import com.android.ui.common.usercenter.CMFeedbackRecordFragment;
import com.android.ui.common.usercenter.CMInformationCollectionFragment;
import com.android.ui.common.usercenter.CMInformationDetailFragment;
import com.android.utils.InformationCollectionEvent;
import com.lx.minmusg.ui.QytzMeFragment;
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent;
import com.shc.xinliuji.network.xlj.vm.CMFeedbackViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/** The Me tab and the user-centre pages it opens, against the feedback stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * Pattern used to parse a record's shown time back into milliseconds; a shown time in another
     * form makes parse throw.
     */
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private QytzIndexAct activity;
    private QytzMeFragment me;

    @Before
    public void openMeTab() {
        StandIns.weatherSite();
        StandIns.feedbackServer();
        activity = Robolectric.buildActivity(QytzIndexAct.class).setup().get();
        // Index 5 is the last of the six tabs. Posting after setup matters because the tab
        // screen's observer skips a value that was already present when it subscribed.
        CMTabJumpEvent.postValue(5);
        // Assigns me inside the condition, so the loop both waits for the resumed Me fragment and
        // captures it.
        StandIns.idleUntil(() -> (me = (QytzMeFragment) fm().getFragments().stream()
                .filter(f -> f instanceof QytzMeFragment && f.isResumed()).findFirst().orElse(null)) != null);
    }

    /** The update event keeps its last group for pages opened later, also in later tests: reset it. */
    @After
    public void resetEvents() {
        // Posting an empty-titled group with no entries overwrites the last value, and idle
        // delivers it to any page still observing.
        InformationCollectionEvent.postValue(new CMInformationCollectionModel("", new ArrayList<>(), null, false));
        idle();
    }

    /** What each item opens is checked by the tests below, one item (or pair) each. */
    @Test
    public void meShowsItsItems() {
        // Pairs of item view id and the string resource that item must show.
        int[][] items = {{R.id.item_contact, R.string.me_contact}, {R.id.item_about, R.string.me_about},
                {R.id.item_user_agreement, R.string.me_user_agreement}, {R.id.item_privacy_policy, R.string.me_privacy_policy},
                {R.id.item_information_collection, R.string.me_information_collection},
                {R.id.item_third_party_share, R.string.me_third_party_share}, {R.id.item_feedback, R.string.me_feedback}};
        for (int[] item : items) {
            TextView view = me.requireView().findViewById(item[0]);
            assertTrue(view.isShown());
            assertEquals(activity.getString(item[1]), view.getText().toString());
        }
    }

    @Test
    public void contactDialogShowsContactInfo() {
        click(me.requireView(), R.id.item_contact);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.contact_info),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aboutShowsTheAppsNameAndVersion() throws Exception {
        click(me.requireView(), R.id.item_about);
        // About is a separate activity, so the test takes the started intent and builds
        // QytzAboutUsAct from it to inspect its views.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QytzAboutUsAct.class.getName(), intent.getComponent().getClassName());
        QytzAboutUsAct about = Robolectric.buildActivity(QytzAboutUsAct.class, intent).setup().get();
        PackageManager pm = about.getPackageManager();
        assertEquals(pm.getApplicationLabel(about.getApplicationInfo()).toString(), text(about.findViewById(R.id.tv_name)));
        String version = pm.getPackageInfo(about.getPackageName(), 0).versionName;
        assertNotNull(version);
        // endsWith allows any label in front of the version number on the screen.
        assertTrue(text(about.findViewById(R.id.tv_version)).endsWith(version));
    }

    @Test
    public void agreementAndPrivacyPolicyOpenThePolicyPageOnTheirOwnAddress() {
        // Both items open the same policy page type; only the url argument and the address the
        // WebView loaded tell them apart.
        int[][] items = {{R.id.item_user_agreement, R.string.user_agreement_url}, {R.id.item_privacy_policy, R.string.privacy_policy_url}};
        for (int[] item : items) {
            click(me.requireView(), item[0]);
            QytzPolicyWebFgm page = page(QytzPolicyWebFgm.class);
            String url = activity.getString(item[1]);
            assertEquals(url, page.requireArguments().getString("url"));
            assertEquals(url, shadowOf((WebView) page.requireView().findViewById(R.id.web_view)).getLastLoadedUrl());
            // Popping and idling returns to the Me tab, so the next item's click finds its view.
            fm().popBackStackImmediate();
            idle();
        }
    }

    @Test
    public void informationCollectionListsGroupsAndOpensEachDetail() {
        CMInformationCollectionFragment list = openInformationCollection();
        // The titles must appear in this order, which also fixes what group indexes 0, 1 and 2
        // mean in the later tests.
        assertEquals(List.of("个人资料", "当前设备信息", "应用信息"), texts(list.requireView().findViewById(R.id.rv_information), R.id.tv_title));
        for (int i = 0; i < 3; i++) {
            CMInformationCollectionModel group = list.informationCollectionList.get(i);
            clickRow(list.requireView().findViewById(R.id.rv_information), i); // a view made anew on each return
            View detail = page(CMInformationDetailFragment.class).requireView();
            assertEquals(group.getTitle(), text(detail.findViewById(R.id.tv_title)));
            // The expected entries and no-data text come from the list fragment's own groups, so
            // the detail must show exactly what the list held.
            assertDetailShows(detail, group.getDetailList(), group.getNoDataStr());
            fm().popBackStackImmediate();
            idle();
        }
        // Leaves the information list too, back to the Me tab, before opening the third-party
        // item, whose detail has no entries and shows only its no-data text.
        fm().popBackStackImmediate();
        idle();
        click(me.requireView(), R.id.item_third_party_share);
        View thirdParty = page(CMInformationDetailFragment.class).requireView();
        assertEquals(activity.getString(R.string.me_third_party_share), text(thirdParty.findViewById(R.id.tv_title)));
        assertDetailShows(thirdParty, new ArrayList<>(), "未与第三方共享个人信息~");
    }

    @Test
    public void informationGroupsHoldTheDevicesAndTheAppsValues() throws Exception {
        List<CMInformationCollectionModel> groups = openInformationCollection().informationCollectionList;
        // Group 0 has no entries of its own, only a non-empty no-data text.
        assertTrue(groups.get(0).getDetailList().isEmpty());
        assertTrue(groups.get(0).getNoDataStr().length() > 0);
        // Title and expected value pairs for group 1; each content need only contain its value, so
        // text around the value is allowed.
        String[][] device = {{"系统ROM", Build.DISPLAY}, {"系统ROM版本号", Build.VERSION.INCREMENTAL},
                {"Android OS", String.valueOf(Build.VERSION.SDK_INT)}, {"品牌", Build.BRAND}, {"机型", Build.MODEL}, {"MAC", "未知"}};
        assertEntries(groups.get(1).getDetailList(), device);
        PackageManager pm = activity.getPackageManager();
        assertEntries(groups.get(2).getDetailList(), new String[][]{
                {"APP名称", pm.getApplicationLabel(activity.getApplicationInfo()).toString()},
                {"APP版本号", pm.getPackageInfo(activity.getPackageName(), 0).versionName}});
        groups.forEach(group -> assertFalse(group.getCheckLogin()));
    }

    @Test
    public void updateEventReplacesTheEntriesOfTheGroupWithTheSameTitle() {
        CMInformationCollectionFragment list = openInformationCollection();
        // Keeps the list objects themselves, so assertSame can prove the untouched groups kept the
        // same instances.
        List<ArrayList<CMInformationCollectionDetailModel>> before = new ArrayList<>();
        list.informationCollectionList.forEach(group -> before.add(group.getDetailList()));
        ArrayList<CMInformationCollectionDetailModel> entries = new ArrayList<>(List.of(
                new CMInformationCollectionDetailModel("更新", UUID.randomUUID().toString())));
        // The update is matched by title, here the third group's, so only that group's entries
        // should be replaced, by the very list posted.
        InformationCollectionEvent.postValue(new CMInformationCollectionModel(
                list.informationCollectionList.get(2).getTitle(), entries, null, false));
        idle();
        assertSame(before.get(0), list.informationCollectionList.get(0).getDetailList());
        assertSame(before.get(1), list.informationCollectionList.get(1).getDetailList());
        assertSame(entries, list.informationCollectionList.get(2).getDetailList());
        clickRow(list.requireView().findViewById(R.id.rv_information), 2);
        // A null no-data text is enough because, with entries present, assertDetailShows never
        // compares it.
        assertDetailShows(page(CMInformationDetailFragment.class).requireView(), entries, null);
    }

    @Test
    public void sentFeedbackAppearsInTheRecordsAndOpensItsDetail() throws Exception {
        // Rounds down to a whole second because the shown time has second precision; e.g. 12345678
        // ms becomes 12345000, so a record sent within that second still passes shown >= start.
        long start = System.currentTimeMillis() / 1000 * 1000;
        String first = "反馈一 " + UUID.randomUUID();
        String second = "反馈二 " + UUID.randomUUID();
        click(me.requireView(), R.id.item_feedback);
        View feedback = page(CMFeedbackFragment.class).requireView();
        send(feedback, first);
        send(feedback, second);
        long end = System.currentTimeMillis();
        // awaitRecords waits until the records page's own ViewModel holds the server's list before
        // its rows are read.
        View records = awaitRecords(openRecords(feedback)).requireView();
        assertEquals(View.GONE, records.findViewById(R.id.ll_empty).getVisibility());
        RecyclerView rows = records.findViewById(R.id.rv_feedback_record);
        List<String> contents = texts(rows, R.id.tv_content);
        List<String> times = texts(rows, R.id.tv_time);
        int row = contents.indexOf(second);
        // The later feedback must be listed above the earlier one, so the newest record comes
        // first.
        assertTrue(row >= 0 && contents.indexOf(first) > row);
        // Parses the shown time back to milliseconds, and it must fall between start and end.
        long shown = new SimpleDateFormat(TIME, Locale.getDefault()).parse(times.get(row)).getTime();
        assertTrue(shown >= start && shown <= end);
        clickRow(rows, row);
        View detail = page(CMFeedbackRecordDetailFragment.class).requireView();
        assertEquals(second, text(detail.findViewById(R.id.tv_content)));
        assertEquals(times.get(row), text(detail.findViewById(R.id.tv_time)));
    }

    @Test
    public void recordsMadeAnewOnReturnToastALaterErrorOnce() throws Exception {
        click(me.requireView(), R.id.item_feedback);
        View feedback = page(CMFeedbackFragment.class).requireView();
        send(feedback, "返回后再加载");
        CMFeedbackRecordFragment records = awaitRecords(openRecords(feedback));
        clickRow(records.requireView().findViewById(R.id.rv_feedback_record), 0);
        page(CMFeedbackRecordDetailFragment.class);
        // Stopping the server after the records were loaded makes the next load fail; that load
        // runs when the records view is rebuilt on return.
        StandIns.stop("FeedbackServer");
        try {
            // Clears earlier toasts so the count below covers only the error after the return.
            ShadowToast.reset();
            fm().popBackStackImmediate();
            // The records fragment stays on the back stack with its ViewModel store, so its
            // ViewModel is the one whose reload fails.
            awaitError(records);
            // One more idle gives any repeated delivery of the error a chance to run before
            // counting, so a second toast would be caught.
            idle();
            assertEquals(1, ShadowToast.shownToastCount());
        } finally {
            // url reuses the earlier port, and this also points the setting at the server again
            // for later tests.
            StandIns.feedbackServer();
        }
    }

    @Test
    public void recordsShowTheEmptyViewWhenThereAreNone() throws Exception {
        StandIns.stop("FeedbackServer"); // it comes back with no records
        // The restart keeps the port, so the setting still reaches the now empty server.
        StandIns.feedbackServer();
        click(me.requireView(), R.id.item_feedback);
        CMFeedbackRecordFragment records = awaitRecords(openRecords(page(CMFeedbackFragment.class).requireView()));
        assertEquals(0, ((RecyclerView) records.requireView().findViewById(R.id.rv_feedback_record)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, records.requireView().findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void unreachableServerShowsAToast() throws Exception {
        StandIns.stop("FeedbackServer");
        try {
            click(me.requireView(), R.id.item_feedback);
            CMFeedbackFragment page = page(CMFeedbackFragment.class);
            TextView input = page.requireView().findViewById(R.id.et_content);
            input.setText("无法送达");
            click(page.requireView(), R.id.btn_submit);
            // The page's error message must appear inside the toast text, and the input must still
            // hold the unsent text.
            String error = awaitError(page);
            assertTrue(ShadowToast.getTextOfLatestToast().contains(error));
            assertEquals("无法送达", input.getText().toString());

            CMFeedbackRecordFragment records = openRecords(page.requireView());
            // The records page has its own ViewModel, so its load fails separately; its toast,
            // then the latest, must be exactly the message.
            assertEquals(awaitError(records), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, records.requireView().findViewById(R.id.ll_empty).getVisibility());
        } finally {
            StandIns.feedbackServer();
        }
    }

    private CMInformationCollectionFragment openInformationCollection() {
        click(me.requireView(), R.id.item_information_collection);
        return page(CMInformationCollectionFragment.class);
    }

    /** Sends the text and waits until the page empties its input, which it does once the server took it. */
    private static void send(View feedback, String content) {
        TextView input = feedback.findViewById(R.id.et_content);
        input.setText(content);
        click(feedback, R.id.btn_submit);
        StandIns.idleUntil(() -> input.getText().length() == 0);
    }

    private CMFeedbackRecordFragment openRecords(View feedback) {
        click(feedback, R.id.tv_records);
        return page(CMFeedbackRecordFragment.class);
    }

    /** Waits for the server's list of records. */
    private static CMFeedbackRecordFragment awaitRecords(CMFeedbackRecordFragment records) {
        // Scoped to the fragment itself, so this returns the ViewModel already stored for that
        // fragment rather than making a second one, provided the page created its own under the
        // same owner.
        CMFeedbackViewModel viewModel = new ViewModelProvider(records).get(CMFeedbackViewModel.class);
        StandIns.idleUntil(() -> viewModel.getRecordListData().getValue() != null);
        return records;
    }

    private static String awaitError(Fragment page) {
        CMFeedbackViewModel viewModel = new ViewModelProvider(page).get(CMFeedbackViewModel.class);
        // Waits for any error, then requires a non-null message; an IOException without a message
        // fails here.
        StandIns.idleUntil(() -> viewModel.getErrorData().getValue() != null);
        String error = viewModel.getErrorData().getValue().getMsg();
        assertNotNull(error);
        return error;
    }

    private static void assertEntries(List<CMInformationCollectionDetailModel> entries, String[][] titleAndValue) {
        // Checking the size first means a missing or extra entry fails before the loop can index
        // past either array.
        assertEquals(titleAndValue.length, entries.size());
        for (int i = 0; i < entries.size(); i++) {
            assertEquals(titleAndValue[i][0], entries.get(i).getTitle());
            // contains rather than equals, with the actual content as the failure message.
            assertTrue(entries.get(i).getContent(), entries.get(i).getContent().contains(titleAndValue[i][1]));
        }
    }

    private static void assertDetailShows(View detail, List<CMInformationCollectionDetailModel> entries, String noData) {
        RecyclerView rows = detail.findViewById(R.id.rv_information_detail);
        List<String> expectedTitles = new ArrayList<>();
        List<String> expectedContents = new ArrayList<>();
        entries.forEach(entry -> {
            expectedTitles.add(entry.getTitle());
            expectedContents.add(entry.getContent());
        });
        assertEquals(expectedTitles, texts(rows, R.id.tv_title));
        assertEquals(expectedContents, texts(rows, R.id.tv_content));
        TextView noDataView = detail.findViewById(R.id.tv_no_data);
        // The no-data view is shown only for an empty list, and only then is its text compared.
        assertEquals(entries.isEmpty() ? View.VISIBLE : View.GONE, noDataView.getVisibility());
        if (entries.isEmpty()) {
            assertEquals(noData, noDataView.getText().toString());
        }
    }

    private FragmentManager fm() {
        return activity.getSupportFragmentManager();
    }

    private <T extends Fragment> T page(Class<T> type) {
        // A page counts only once it sits in fl_page with the requested type and is resumed, so
        // its view exists and its observers are active.
        StandIns.idleUntil(() -> type.isInstance(fm().findFragmentById(R.id.fl_page))
                && fm().findFragmentById(R.id.fl_page).isResumed());
        return type.cast(fm().findFragmentById(R.id.fl_page));
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void clickRow(RecyclerView rows, int position) {
        // Scrolling first makes the RecyclerView bind a holder for the position; otherwise
        // findViewHolderForAdapterPosition can return null for an off-screen row.
        rows.scrollToPosition(position);
        idle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The text of each row's view with the given id, scrolling so that every row is bound. */
    private static List<String> texts(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idle();
            texts.add(text(rows.findViewHolderForAdapterPosition(i).itemView.findViewById(id)));
        }
        return texts;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        // Runs every task now due on the paused main looper, including LiveData values posted from
        // background threads.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
