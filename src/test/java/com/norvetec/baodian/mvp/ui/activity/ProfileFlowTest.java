/*
 * Robolectric flows through the "my" tab of MainActivity against one StubServer started for the
 * class. Each test signs a member in with FlowTests.logIn, then follows each hand-off by taking
 * the next started intent (through started, which also checks its target class) and building the
 * next activity from it; sub-screens opened for a result are handed back with receiveResult using
 * the same intent. Assertions read both the views and the server's store (users, their info, misc
 * and files) to check what was saved, deleted or shown.
 */
package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.click;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import server.StubServer;

/** Main screen -> "my" tab: about-us opens; profile: edit name, QQ, sex, work unit, major and school and save (reopening shows them), change the avatar (uploaded, then set), close the account (back to login; it no longer logs in); the member's 已开通科目. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    /**
     * Static so editProfileThenCloseAccount and candidateAgreement register members in the same
     * store; openedSubjectsListTheSubjectOnce relies on an account the store already holds.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startLocal();
    }

    /**
     * Pulls the activity's next started intent, fails unless it targets the expected class, and
     * returns it so the caller can build that screen from it.
     */
    private static Intent started(Activity activity, Class<?> expected) throws Exception {
        Intent next = nextStarted(activity);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void editProfileThenCloseAccount() throws Exception {
        String phone = "13900000016";
        server.store.register(phone, EncryptUtils.encryptMD5ToString("123456")).appID = 101;

        // The login screen's intent to MainActivity is the one used to build the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(FlowTests.logIn(phone), MainActivity.class)).setup().get();
        // main_rb_four selects the "my" tab; idling the main looper lets the fragment switch
        // finish before the tab is looked up.
        main.findViewById(R.id.main_rb_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shown tab is the primary navigation fragment of the host fragment in main_fragment.
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(PersonalFragment.class, tab.getClass());
        // the rows come once the server has answered; "关于我们" opens the about page
        RecyclerView rows = tab.getView().findViewById(R.id.personal_rv_list);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // A RecyclerView creates its item views only on layout, so it is measured and laid out at
        // a fixed 720x1280 before its children are scanned.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        // Every laid-out row whose name reads exactly 关于我们 is clicked; rows beyond the laid-out
        // area are not reached.
        for (int i = 0; i < rows.getChildCount(); i++)
            if ("关于我们".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.personal_item_tv_name)).getText())) rows.getChildAt(i).performClick();
        // The about page is only built and set up, to check it opens without failing.
        Robolectric.buildActivity(AboutUsActivity.class, started(main, AboutUsActivity.class)).setup();
        // The info header opens the profile editor; its intent, kept as open, is reused later to
        // open the editor a second time.
        tab.getView().findViewById(R.id.personal_ll_info).performClick();
        Intent open = started(main, Personal_informationActivity.class);

        ActivityController<Personal_informationActivity> infoScreen = Robolectric.buildActivity(Personal_informationActivity.class, open).setup();
        Personal_informationActivity info = infoScreen.get();
        // The member number is filled once the server's profile has arrived; waiting for it keeps
        // the loaded values from overwriting the edits that follow.
        idleUntil(() -> info.tongxingNumber.getText().length() > 0);
        info.myName.setText("小王");
        info.myQQ.setText("10001");
        // sex from the dialog; work unit, major and school from their screens: each tapped on its words, which sit in the row that opens the editor
        assertSame(info.outschooltime, info.myTime.getParent());
        assertSame(info.layoutxueli, info.myXueLi.getParent());
        assertSame(info.layoutzc, info.mytechnical.getParent());
        assertSame(info.layoutzy, info.myoccupation.getParent());
        assertSame(info.layoutks, info.mykeshi.getParent());
        ((View) info.mySex.getParent()).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 0);
        ((View) info.myunit.getParent()).performClick();
        // The intent handed back with receiveResult is the one that started the sub-screen, so the
        // result matches its request.
        Intent asked = shadowOf(info).getNextStartedActivity();
        WorkAddressActivity work = Robolectric.buildActivity(WorkAddressActivity.class, asked).setup().get();
        work.myWork.setText("市人民医院");
        work.intentAddress.performClick();
        shadowOf(info).receiveResult(asked, shadowOf(work).getResultCode(), shadowOf(work).getResultIntent());
        // opened again, the editor holds the unit, and 确定 keeps it
        ((View) info.myunit.getParent()).performClick();
        asked = shadowOf(info).getNextStartedActivity();
        work = Robolectric.buildActivity(WorkAddressActivity.class, asked).setup().get();
        work.intentAddress.performClick();
        shadowOf(info).receiveResult(asked, shadowOf(work).getResultCode(), shadowOf(work).getResultIntent());
        assertEquals("市人民医院", info.myunit.getText().toString());
        ((View) info.myspeciality.getParent()).performClick();
        asked = shadowOf(info).getNextStartedActivity();
        SchoolSeckendActivity major = Robolectric.buildActivity(SchoolSeckendActivity.class, asked).setup().get();
        ((ListView) major.findViewById(R.id.souList)).performItemClick(null, 1, 0);
        // The second item of the major list is picked; 护理学 is what the reopened profile shows for
        // it.
        shadowOf(info).receiveResult(asked, shadowOf(major).getResultCode(), shadowOf(major).getResultIntent());
        ((View) info.myschool.getParent()).performClick();
        // The school is picked in two steps, a first list then a second-level list, and no result
        // is handed back for it; the screen picks it up through the pause, stop, restart and
        // resume that follows.
        UserXinXiActivity schools = Robolectric.buildActivity(UserXinXiActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        schools.schoolList.performItemClick(null, 1, 0);
        SchoolSeckendActivity school = Robolectric.buildActivity(SchoolSeckendActivity.class, shadowOf(schools).getNextStartedActivity()).setup().get();
        ((ListView) school.findViewById(R.id.souList)).performItemClick(null, 1, 0);
        infoScreen.pause().stop().restart().resume();
        // Saving sends the profile; the wait lasts until the server's copy of the member's info
        // holds a QQ entry.
        info.commitInformation.performClick();
        idleUntil(() -> server.store.users.get(phone).info.containsKey("QQ"));

        // a new avatar from the gallery is uploaded to the object store, then set on the profile
        ((View) info.headerImage.getParent()).performClick();
        // The presenter's popup offers the gallery, which starts the picture selector whose intent
        // is answered below.
        info.presenter.popup.getContentView().findViewById(R.id.tv_photo).performClick();
        Intent picker = shadowOf(info).getNextStartedActivity();
        LocalMedia photo = new LocalMedia();
        // A real 8x8 PNG is written to a temp file so the upload reads an actual image; the
        // compressed path points at the same file.
        File head = File.createTempFile("head", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", head);
        photo.setPath(head.getPath());
        photo.setCompressPath(photo.getPath());
        photo.setCompressed(true);
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo))));
        idleUntil(() -> server.store.users.get(phone).info.containsKey("UserHeadID"));
        // The uploaded avatar is stored under a path ending in the member's user id.
        assertNotNull(server.store.files.get("/peltavio/" + server.store.users.get(phone).userID));
        assertNotNull(server.store.users.get(phone).info.get("UserHeadID"));
        // Built from the same intent as before, the new editor loads everything from the server,
        // so its fields show what was saved, not what the first editor held.
        Personal_informationActivity reopened = Robolectric.buildActivity(Personal_informationActivity.class, open).setup().get();
        idleUntil(() -> reopened.myQQ.getText().length() > 0);
        // the avatar is read back from the server: a picture, not whatever the address answers
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        idleUntil(() -> reopened.headerImage.getDrawable() != null);
        assertNotNull(reopened.headerImage.getDrawable());
        assertEquals("小王", reopened.myName.getText().toString());
        assertEquals("10001", reopened.myQQ.getText().toString());
        // 女 comes from the second item (index 1) of the sex dialog.
        assertEquals("女", reopened.mySex.getText().toString());
        assertEquals("市人民医院", reopened.myunit.getText().toString());
        assertEquals("护理学", reopened.myspeciality.getText().toString());
        assertEquals("首都医科大学", reopened.myschool.getText().toString());

        // Closing the account asks for confirmation; idling lets the dialog show before its
        // positive button is pressed.
        reopened.setdeleteUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(reopened, LoginActivity.class)).setup().get();
        // The member is gone from the store, so the same phone and password now end in a toast
        // containing 错误 and no next screen.
        assertNull(server.store.users.get(phone));
        login.userNumEt.setText(phone);
        login.passEt.setText("123456");
        login.loginBtn.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("错误"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** a member of a version that needs the candidate agreement is prompted on the main screen, signs it, and finds it as the "my" tab's 考生信息 row */
    @Test
    public void candidateAgreement() throws Exception {
        String phone = "13900000104";
        StubServer.User user = server.store.register(phone, EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        // A VIP entry under HSZG with vn 3 and an end date far ahead makes this member one whose
        // version asks for the agreement.
        user.vip.put("HSZG", JsonParser.parseString("{\"vn\": 3, \"vnName\": \"保障班\", \"endTime\": \"2099-12-31\"}").getAsJsonObject());
        // Only consumes the login screen's next intent; the main screen is built without it below.
        nextStarted(FlowTests.logIn(phone));

        MainTwoActivity home = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        // The prompt dialog is shown once the home screen has its data; tapping its content opens
        // the agreement screen.
        idleUntil(() -> home.getDialog() != null);
        home.getDialog().findViewById(R.id.dial_tv_content).performClick();
        AgreementActivity sign = Robolectric.buildActivity(AgreementActivity.class, started(home, AgreementActivity.class)).setup().get();
        sign.binding.agreementEtName.setText("王芳");
        sign.binding.agreementEtId.setText("110101199001011234");
        sign.binding.agreementCbSelector.setChecked(true);
        sign.binding.agreementBtnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting shows a confirmation dialog; its btn_pos sends the signature, which the
        // server keeps as misc entry agree:HSZG.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        idleUntil(() -> user.misc.containsKey("agree:HSZG"));
        // Going back from the agreement screen starts MainActivity, checked by started below.
        sign.binding.agreementIvBack.performClick();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(sign, MainActivity.class)).setup().get();
        main.findViewById(R.id.main_rb_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // A one-element array lets the lambda keep the intent that click returns; click is retried
        // until the rows have loaded and the 考生信息 row is found.
        Intent[] info = new Intent[1];
        idleUntil(() -> (info[0] = click(main, tab.getView().findViewById(R.id.personal_rv_list), "考生信息")) != null);
        assertEquals(AgreementActivity.class.getName(), info[0].getComponent().getClassName());
        // The agreement row passes the signed name on as the intent_tag_name extra.
        assertEquals("王芳", info[0].getStringExtra(main.getString(R.string.intent_tag_name)));
    }

    /** the seeded member's 已开通科目 lists their subject once, marked 当前 */
    @Test
    public void openedSubjectsListTheSubjectOnce() throws Exception {
        // The member signs in without registering here; the assertions rely on an account the
        // store already holds for this phone.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(FlowTests.logIn("13900000000"), MainActivity.class)).setup().get();
        main.findViewById(R.id.main_rb_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PersonalFragment tab = (PersonalFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // Waits until the member's bought classes have loaded, since the 已开通科目 row depends on
        // them.
        idleUntil(() -> tab.viewModel.getUiData().getValue().userBuyClasses.getValue() != null);
        Intent[] opened = new Intent[1];
        idleUntil(() -> (opened[0] = click(main, tab.getView().findViewById(R.id.personal_rv_list), "已开通科目")) != null);
        OpenSubjectActivity subjects = Robolectric.buildActivity(OpenSubjectActivity.class, opened[0]).setup().get();
        RecyclerView list = subjects.binding.recyclerView;
        FlowTests.layout(list);
        // Exactly one child means the subject is not listed twice.
        assertEquals(1, list.getChildCount());
        assertEquals("护士执业资格-VIP版  有效期至 2099-12-31", ((TextView) list.getChildAt(0).findViewById(R.id.mainitem_tv_title)).getText().toString());
        assertEquals("当前", ((TextView) list.getChildAt(0).findViewById(R.id.opensubject_btn_hite)).getText().toString());
    }
}
