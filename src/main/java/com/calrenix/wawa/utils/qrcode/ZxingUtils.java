/*
 * Encodes a string into a QR code bitmap with ZXing, optionally overlaying a logo at its centre.
 * createQRImage sizes the code from the screen width, uses the highest error correction and no
 * margin, and then hands the result to addLogo. zxingCode2Img takes explicit dimensions and leaves
 * correction and margin to ZXing's defaults. Both methods map each BitMatrix cell to a black or
 * white pixel in a row-major array and return null on failure.
 */
package com.calrenix.wawa.utils.qrcode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ZxingUtils {
    @NotNull
    public static final ZxingUtils INSTANCE = new ZxingUtils();

    private ZxingUtils() {
    }

    /**
     * Returns null when the QR bitmap is null or has zero size. Returns the QR bitmap unchanged
     * when the logo is null or has zero size.
     */
    private final Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBm) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBm == null) {
            return qrBitmap;
        }
        int qrWidth = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getHeight();
        int logoWidth = logoBm.getWidth();
        int logoHeight = logoBm.getHeight();
        if (qrWidth == 0 || qrHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrBitmap;
        }
        // The scale makes the logo's width one fifth of the QR width, and the height is scaled by
        // the same factor to keep the aspect ratio. For example, a 600px QR code and a 200px logo
        // give 600 / 5 / 200 = 0.6, so the logo is drawn 120px wide.
        float scaleX = (qrWidth * 1.0f) / 5 / logoWidth;
        //画布大小开辟
        Bitmap withLogo = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(withLogo);
            canvas.drawBitmap(qrBitmap, 0.0f, 0.0f, (Paint) null);
            // The scale is applied after the QR code is drawn, so only the logo shrinks. Because
            // the scaling is around the canvas centre, a logo placed centred in unscaled
            // coordinates stays centred.
            canvas.scale(scaleX, scaleX, qrWidth / 2f, qrHeight / 2f);
            canvas.drawBitmap(logoBm, (qrWidth - logoWidth) / 2f, (qrHeight - logoHeight) / 2f, (Paint) null);
            canvas.save();
            canvas.restore();
            return withLogo;
        } catch (Exception e) {
            e.getStackTrace();
            return null;
        }
    }

    @Nullable
    public final Bitmap createQRImage(@NotNull Context context, @Nullable String url, @Nullable Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            if (url == null || Intrinsics.areEqual("", url)) {
                return null;
            }
            //配置参数
            int QR_WIDTH = (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 5) * 3;
            int QR_HEIGHT = QR_WIDTH;
            HashMap<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错级别 这里选择最高H级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //空白边距 这里选择0
            hints.put(EncodeHintType.MARGIN, 0);
            //生成二维码
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            // The array holds one colour per pixel, indexed y * width + x.
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Stored row-major at y * width + x.
                        pixels[(y * QR_WIDTH) + x] = Color.BLACK;
                    } else {
                        pixels[(y * QR_WIDTH) + x] = Color.WHITE;
                    }
                }
            }
            Bitmap qrcodeBitMap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNull(qrcodeBitMap);
            qrcodeBitMap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            // Error correction level H tolerates roughly 30% of the code being covered, which
            // leaves room for the centred logo.
            return bitmap == null ? qrcodeBitMap : addLogo(qrcodeBitMap, bitmap);
        } catch (Exception e) {
            // Encoding, cast and bitmap failures all end here and return null.
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public final Bitmap zxingCode2Img(@NotNull String code, int QR_WIDTH, int QR_HEIGHT) {
        BitMatrix bitMatrix;

        Intrinsics.checkNotNullParameter(code, "code");
        QRCodeWriter writer = new QRCodeWriter();
        LinkedHashMap hints = new LinkedHashMap();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            bitMatrix = writer.encode(code, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            bitMatrix = null;
        }
        int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
        if (bitMatrix != null) {
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[(y * QR_WIDTH) + x] = Color.BLACK;
                    } else {
                        pixels[(y * QR_WIDTH) + x] = Color.WHITE;
                    }
                }
            }
            // RGB_565 has no alpha channel, which is enough for black and white, and it takes two
            // bytes per pixel instead of four.
            return Bitmap.createBitmap(pixels, QR_WIDTH, QR_HEIGHT, Bitmap.Config.RGB_565);
        }
        return null;
    }
}
