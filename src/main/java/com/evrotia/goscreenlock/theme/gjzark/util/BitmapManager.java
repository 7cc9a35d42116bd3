package com.evrotia.goscreenlock.theme.gjzark.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Log;

import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.HashMap;

/**
 * 位图管理类<br>
 * 功能简述:加载、管理、回收位图的工具类 <br>
 */
public final class BitmapManager {
    private static BitmapManager instance = null;

    private static Canvas canvas = null;

    protected int maxWidth = 0;

    protected int maxHeight = 0;
    /**
     * 缓存当前加载到内存的图片
     */
    private HashMap<String, SoftReference<Bitmap>> softCache = new HashMap<String, SoftReference<Bitmap>>(50);

    private HashMap<String, String> keyByBitmap = new HashMap<String, String>(50);

    private BitmapManager() {
    }

    /**
     * 获取BitmapManager实例 <br>
     * 功能简述:
     * 
     * 返回获取单例的实例 <br>
     * 功能详细描述: 如果该实例已存在，则直接返回，如果不存在，则先创建，然后，再返回 <br>
     * 
     * @return 如果该实例已存在，则直接返回，如果不存在，则先创建，然后，再返回
     */
    public static synchronized BitmapManager getInstance() {
        if (instance == null) {
            instance = new BitmapManager();
        }
        return instance;
    }

    /**
     * 重置BitmapManager实例
     */
    private static synchronized void resetInstance() {
        instance = null;
    }

    /**
     * 获取图片资源 <br>
     * 功能简述:
     * 
     * 根据Resources获取图片资源 <br>
     * 
     * @param resources
     *            Resources
     * @param resId
     *            int,drawable中的图片的ID
     * @return 如果该资源已存在，则直接返回，如果不存在，则先创建，然后，再返回
     */
    public final Bitmap getBitmap(Resources resources, int resId) {
        Bitmap bitmap = null;
        if (resources == null) {
            return null;
        }
        bitmap = loadBitmap(resources, resId, maxWidth, maxHeight);
        return bitmap;
    }

    /**
     * 根据图片的大小以及指定的最大值，设置图片的压缩比例,加载Bitmap <br>
     * 
     * @param resources
     *            Resources
     * @param resId
     *            int,drawable中的图片的ID
     * @param maxWidth
     *            int, 指定的最大宽度
     * @param maxHeight
     *            int, 指定的最大高度
     * @return Bitmap
     */
    private Bitmap loadBitmap(Resources resources, int resId, int maxWidth, int maxHeight) {
        if (resources == null) {
            return null;
        }
        Bitmap bitmap = null;
        // 获取Bitmap的key
        String idString = String.valueOf(resId);
        // 从缓存中获取Bitmap
        SoftReference<Bitmap> cache = null;
        if (idString != null) {
            cache = softCache.get(idString);
            if (cache != null) {
                bitmap = cache.get();
            }
        }
        if (bitmap == null) {
            if (resources == null) {
                bitmap = null;
            } else {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeResource(resources, resId, options);
                    options.inSampleSize = calculateSampleSize(options, maxWidth, maxHeight);
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeResource(resources, resId, options);
                    if (bitmap != null) {
                        String key = String.valueOf(resId);
                        // 将新生成的Bitmap缓存起来
                        if (softCache != null) {
                            softCache.put(key, new SoftReference<Bitmap>(bitmap));
                        }

                        if (keyByBitmap != null) {
                            keyByBitmap.put(bitmap.toString(), key);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    Log.e("BitmapManager", "OutOfMemoryError, resId:" + resId);
                    bitmap = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }
            }
        }
        return bitmap;
    }

    // 计算SampleSize
    private static int calculateSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int sampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        if (maxHeight > 0 && maxWidth > 0 && (height > maxHeight || width > maxWidth)) {
            int heightRatio = Math.round((float) height / (float) maxHeight);
            int widthRatio = Math.round((float) width / (float) maxWidth);
            sampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            // 计算压缩的容错（最终/最大的2倍以内图片仍可接受）
            final float totalPixels = width * height;
            final float totalReqPixelsCap = maxWidth * maxHeight * 2;

            while (totalPixels / (sampleSize * sampleSize) > totalReqPixelsCap) {
                sampleSize++;
            }
        }
        return sampleSize;
    }

    /**
     * 释放BitmapManager管理的所有Bitmap
     */
    public final void recycleAll() {
        // 释放所有图片资源
        resetInstance();

        if (softCache != null) {
            Collection<SoftReference<Bitmap>> cacheList = softCache.values();

            for (SoftReference<Bitmap> cache : cacheList) {
                if (cache != null) {
                    Bitmap bitmap = cache.get();

                    if ((bitmap != null) && (!bitmap.isRecycled())) {
                        bitmap.recycle();
                    }
                }
            }
            softCache.clear();
        }
        if (keyByBitmap != null) {
            keyByBitmap.clear();
        }
    }
}
