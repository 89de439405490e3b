package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Buy page: the server's prices, a class picked, the agreement accepted, WeChat Pay stays unpaid; the defend module's page from the price list; activation code: empty and wrong refused, a valid one opens the subject, whose home menu opens its screens; a subject the SJJN map names buys through the SJJN page. */
@RunWith(RobolectricTestRunner.class)
public class BuyCourseFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startLocal();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : ((TextView) d.findViewById(R.id.txt_msg)).getText().toString();
    }

    private static String activate(CourseBuyCodeActivity a, String code) throws Exception {
        ShadowDialog.reset();
        a.editTextCode.setText(code);
        a.jiHuoTv.performClick();
        idleUntil(() -> !dialogText().isEmpty());
        String msg = dialogText();
        Thread.sleep(600); // the click stream takes one tap in 500 ms
        return msg;
    }

    @Test
    public void buyStaysUnpaidAndCodeOpensSubject() throws Exception {
        // a user who has chosen the subject 101 (HSZG)
        StubServer.User user = server.store.register("13900000703", EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        LoginActivity login = FlowTests.logIn("13900000703");
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(login).getNextStartedActivity());

        UserBuyActivity buy = Robolectric.buildActivity(UserBuyActivity.class).setup().get();
        idleUntil(() -> buy.presenter.adapter.getGroupCount() > 0);
        assertTrue(buy.presenter.adapter.getGroupCount() > 0);
        // the agreement panel is closed: its 提交 is not shown
        assertFalse(buy.userXyCommit.isShown());
        View child = buy.presenter.adapter.getChildView(0, 0, false, null, buy.bugList);
        child.findViewById(R.id.buy_tv).performClick();
        // the price asks for the agreement: its page comes from the server
        idleUntil(() -> shadowOf(buy.xieYiBuy).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(buy.xieYiBuy).getLastLoadDataWithBaseURL().data.contains("专属保障协议"));
        assertEquals(View.VISIBLE, buy.xieYiParentLy.getVisibility());
        assertTrue(buy.userXyCommit.isShown());
        // the agreement is accepted by tapping its check box
        ((View) buy.xieYiImg.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(buy.xieYiChecked);
        buy.userXyCommit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, buy.buyParentLy.getVisibility());
        buy.payButton.performClick();
        assertFalse(buy.payButton.isClickable());
        // the payment stand-in answers unpaid: the order's answer gives the button back, nothing is bought, no main screen opens
        assertTrue(idleUntil(() -> buy.payButton.isClickable()));
        assertTrue(user.vip.isEmpty());
        assertNull(shadowOf(buy).getNextStartedActivity());
        // WeChat's answer page tells the user a payment that did not go through
        com.tencent.mm.opensdk.modelpay.PayResp failed = new com.tencent.mm.opensdk.modelpay.PayResp();
        failed.errCode = -1;
        Robolectric.buildActivity(com.norvetec.baodian.wxapi.WXPayEntryActivity.class).setup().get().onResp(failed);
        assertEquals("支付失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // the defend module opens the page of its class from the price list
        com.norvetec.defend.mvp.ui.DefendActivity defend = Robolectric.buildActivity(com.norvetec.defend.mvp.ui.DefendActivity.class).setup().get();
        idleUntil(() -> shadowOf(defend.webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(defend.webView).getLastLoadedUrl().contains("clientDB=monidabian&appEName=HSZG&vn=2"));

        CourseBuyCodeActivity code = Robolectric.buildActivity(CourseBuyCodeActivity.class).setup().get();
        assertEquals("充值码不能为空", activate(code, ""));
        assertTrue(activate(code, "AAAA BBBB CCCC DDDD EEEE").contains("不存在"));
        assertNull(shadowOf(code).getNextStartedActivity());
        assertTrue(activate(code, "HSZG 2026 VIP0 0000 0001").contains("护士执业资格"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Intent next = shadowOf(code).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the server recorded the activation on the user
        assertNotNull(user.vip.get("HSZG"));
        // on the main screen the home menu opens its screens
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(idleUntil(() -> home.viewModel.getUiData().getValue().homeListDatas.getValue() != null));
        assertEquals(Chapter_list_Activity.class.getName(), FlowTests.click(main, home.binding.recyclerView, "章节练习").getComponent().getClassName());
    }

    @Test
    public void sjjnSubjectBuysThroughItsPage() throws Exception {
        // a user on 执业药师, the subject the SJJN map names: 充值购买 opens the SJJN page
        StubServer.User user = server.store.register("13900000704", EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 201;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, FlowTests.nextStarted(FlowTests.logIn("13900000704"))).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(idleUntil(() -> home.viewModel.getUiData().getValue().homeListDatas.getValue() != null));
        Intent next = FlowTests.click(main, home.binding.recyclerView, "充值购买");
        assertEquals(UserBuySJJNActivity.class.getName(), next.getComponent().getClassName());
        UserBuySJJNActivity sjjn = Robolectric.buildActivity(UserBuySJJNActivity.class, next).setup().get();
        assertEquals("执业药师", sjjn.buyKemuTv.getText().toString());
        // its 购买 goes on to the buy page with the mapped subject's classes and prices
        sjjn.buyBtnActivation.performClick();
        next = FlowTests.nextStarted(sjjn);
        assertEquals(UserBuyActivity.class.getName(), next.getComponent().getClassName());
        UserBuyActivity buy = Robolectric.buildActivity(UserBuyActivity.class, next).setup().get();
        assertTrue(idleUntil(() -> buy.presenter.adapter.getGroupCount() > 0));
        View child = buy.presenter.adapter.getChildView(0, 0, false, null, buy.bugList);
        assertEquals("基础版", ((TextView) child.findViewById(R.id.price_name_tv)).getText().toString());
        assertTrue(((TextView) child.findViewById(R.id.price_money_tv)).getText().toString().contains("398"));
        // paying (the agreement accepted) stays unpaid
        child.findViewById(R.id.buy_tv).performClick();
        assertTrue(idleUntil(() -> buy.userXyCommit.isShown()));
        ((View) buy.xieYiImg.getParent()).performClick();
        buy.userXyCommit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        buy.payButton.performClick();
        assertFalse(buy.payButton.isClickable());
        assertTrue(idleUntil(() -> buy.payButton.isClickable()));
        assertTrue(user.vip.isEmpty());
    }
}
