/*
 * Static helpers for package checks, APK install, screen metrics and opening the purchase screen.
 * None keeps state; each reads from the Context passed in, or from UserSession, CourseCatalog and
 * Endpoints values at call time. The three purchase launchers share one rule: the current app's
 * English name is looked up as a key in the catalog's app id map, which picks between two purchase
 * activities.
 */
package app.mirinia;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.core.content.FileProvider;

import app.endpoints.Endpoints;
import app.course.catalog.CourseCatalog;
import app.data.UserSession;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuySJJNActivity;

import java.io.File;
import java.util.Map;

public class AppUtils {

	/**
	 * Returns false for a null or empty package name, or when the package manager does not know
	 * it; GET_UNINSTALLED_PACKAGES also matches packages that were removed but kept their data.
	 */
	public static boolean isAppInstalled(Context context, String uri) {
		if (uri == null || "".equals(uri)) {
			return false;
		}
		try {
			context.getPackageManager()
					.getApplicationInfo(uri, PackageManager.GET_UNINSTALLED_PACKAGES);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}

	/**
	 * 安装APK文件
	 */
	public static void installApk(Context context, String filePath) {
		Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {//小于7.0
			intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android" +
					".package-archive");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else {//大于等于7.0使用FileProvider
			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			Uri contentUri = FileProvider.getUriForFile(context, "com.norvetec.baodian.fileprovider",
					new File(filePath));
			intent.setDataAndType(contentUri,
					"application/vnd.android.package-archive");
		}
		context.startActivity(intent);
	}

	/**
	 * Returns 0 when the package info lookup fails.
	 */
	public static int getVersionCode(Context context) {
		int versionCode = 0;
		try { //获取软件版本号，对应AndroidManifest.xml下android:versionCode
			versionCode =
					context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * True when some installed activity can handle a view intent for this URI scheme.
	 */
	public static boolean isAlipayInstalled(Context context) {
		Uri uri = Uri.parse("alipays://platformapi/startApp");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		ComponentName componentName = intent.resolveActivity(context.getPackageManager());
		return componentName != null;
	}

    /**
     * 根据屏幕尺寸判断是否为大屏幕设备
     *
     * @param context 上下文
     * @return 是否为大屏幕（平板）
     */
    public static boolean isLargeScreen(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Masks out the size bits of screenLayout; large and xlarge both count as large screens.
        return (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

	/**
	 * 按 667 的基准高度比例缩放数值
	 */
	public static int scaleFor667(int value) {
		// Scales against a 667 base: with CACHED_RATIO_TWO of 1334, value 10 gives 20; fractional
		// results are truncated toward zero.
		return (int) (Endpoints.CACHED_RATIO_TWO / 667.0 * value);
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dpToPx(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to nearest for positive values: 10dp at density 2.75
		// is 27.5, plus 0.5 gives 28 px.
		return (int) (dpValue * scale + 0.5f);
	}

	public static void launchBuyPage(Context context, Intent intent) {
		String appName = UserSession.getInstance().getAppEName();
		String appJson = CourseCatalog.getInstance().buildAppIdMap().toString();
		com.google.gson.Gson jsonParser = new com.google.gson.Gson();
		// Builds the map by parsing the toString() of buildAppIdMap with Gson. A key matching the
		// current app name opens UserBuySJJNActivity; anything else opens UserBuyActivity.
		Map map = jsonParser.fromJson(appJson, Map.class);
		if (map.containsKey(appName)) {
			intent.setClass(context, UserBuySJJNActivity.class);
		} else {
			intent.setClass(context, UserBuyActivity.class);
		}
		context.startActivity(intent);
	}

	/**
	 * Same selection and launch as launchBuyPage.
	 */
	public static void launchBuyPageFromIntent(Context context, Intent intent) {
		String appName = UserSession.getInstance().getAppEName();
		String appJson = CourseCatalog.getInstance().buildAppIdMap().toString();
		com.google.gson.Gson jsonParser = new com.google.gson.Gson();
		Map map = jsonParser.fromJson(appJson, Map.class);
		if (map.containsKey(appName)) {
			intent.setClass(context, UserBuySJJNActivity.class);
		} else {
			intent.setClass(context, UserBuyActivity.class);
		}
		context.startActivity(intent);
	}

	/**
	 * 按 375 的基准宽度比例缩放数值
	 */
	public static int scaleFor375(int value) {
		// Same as scaleFor667 with a 375 base and CACHED_RATIO_ONE: a ratio of 750 turns 10 into
		// 20.
		return (int) (Endpoints.CACHED_RATIO_ONE / 375.0 * value);
	}

	public static int pxToDp(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Rounds like dpToPx: 28 px at density 2.75 is about 10.18, plus 0.5 gives 10 dp.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * Same selection and launch as launchBuyPage.
	 */
	public static void launchBuyPageAlt(Context context, Intent intent) {
		String appName = UserSession.getInstance().getAppEName();
		String appJson = CourseCatalog.getInstance().buildAppIdMap().toString();
		com.google.gson.Gson jsonParser = new com.google.gson.Gson();
		Map map = jsonParser.fromJson(appJson, Map.class);
		if (map.containsKey(appName)) {
			intent.setClass(context, UserBuySJJNActivity.class);
		} else {
			intent.setClass(context, UserBuyActivity.class);
		}
		context.startActivity(intent);
	}

	/**
	 * 判断是否存在虚拟导航栏
	 */
	public static boolean hasSoftNavigationBar(Context context) {
		// Reports a soft bar only when the device has neither a permanent menu key nor a hardware
		// back key.
		return !(ViewConfiguration.get(context).hasPermanentMenuKey() || KeyCharacterMap.deviceHasKey(
				KeyEvent.KEYCODE_BACK));
	}

	/**
	 * 获取导航栏高度
	 */
	public static int getNavigationBarHeight(Context context) {
		//判断是否显示虚拟导航栏
		if (!hasSoftNavigationBar(context)) return 0;

		// Looks up the platform dimen by name; 0 is returned when no soft bar is detected or the
		// resource is missing.
		Resources res = context.getResources();
		//获取导航栏高度
		int resourcesId = res.getIdentifier("navigation_bar_height", "dimen", "android");
		//计算高度
		if (resourcesId > 0) return res.getDimensionPixelSize(resourcesId);

		return 0;
	}


}
