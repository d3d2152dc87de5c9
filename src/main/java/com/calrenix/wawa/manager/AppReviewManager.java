/*
 * Singleton that shows the Google in-app review dialog through ReviewHelper. When ReviewHelper
 * reports completion, it calls HttpUtil.getAppReviewAdd with four fixed arguments of 1. Both HTTP
 * callbacks only defer to HttpDellCallback's own handling.
 */
package com.calrenix.wawa.manager;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.lzy.okgo.model.Response;

import kotlin.jvm.internal.Intrinsics;
import com.gallania.googlebaselib.ReviewHelper;

public final class AppReviewManager {
	@NotNull
	public static final AppReviewManager INSTANCE;

	private AppReviewManager() {
	}

	public final void showAppReview(@NotNull final Context mContext) {
		Intrinsics.checkNotNullParameter(mContext, "mContext");
		ReviewHelper.INSTANCE.showGoogleReviewDialog(mContext, new ReviewHelper.ReviewCallback() {
			@Override
			public void googleReviewComplete() {
				HttpUtil.getAppReviewAdd(1, 1, 1, 1, new HttpDellCallback() {
					@Override
					public void onError(Response<JsonBean> response) {
						super.onError(response);
					}

					@Override
					public void onSuccess(int code, String msg, String[] info) {
						super.onSuccess(code, msg, info);
					}
				});
			}
		});
	}

	static {
		// Created once, when the class is first loaded.
		INSTANCE = new AppReviewManager();
	}
}
