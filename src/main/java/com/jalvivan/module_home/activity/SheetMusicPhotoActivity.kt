/*
 * Shows one sheet-music image from a URL and saves it to the shared image collection on request.
 * The URL and name are set from extras by the autowired injector before initData loads the URL
 * into the image view with Glide. The save button loads the same URL again as a Bitmap, inserts a
 * MediaStore image row named after the photo, and writes the bitmap into it as JPEG.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutActivitySheetPhotoBinding
import com.wellemex.libcore.base.BaseCommonActivity
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding
import android.content.ContentValues
import java.io.IOException

class SheetMusicPhotoActivity :
    BaseCommonActivity<LayoutActivitySheetPhotoBinding>(),
    OnClickListener {

    @JvmField
    var mSheetMusicPhoto: String? = null

    @JvmField
    var mPhotoName: String? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_activity_sheet_photo
    }

    override fun initView() {
        super.initView()
        mBinding.tvSaveSheet.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvRecommendedTab.addStatusBarTopPadding()
        mBinding.ivBack.addStatusBarTopPadding()
    }

    override fun initData() {
        super.initData()

        // An empty URL is only logged; Glide is still asked to load it.
        if (TextUtils.isEmpty(mSheetMusicPhoto)) LogUtils.e("传递图片Url为空！ --> $mSheetMusicPhoto")

        Glide.with(this)
            .load(mSheetMusicPhoto)
            .into(mBinding.ivSheetMusicPhoto)
    }

    override fun isNeedLoadStatusBar(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        // 保存图片
        when (v?.id) {
            R.id.tv_save_sheet -> {
                // Falls back to a fixed default name when no photo name was passed.
                saveImage(mPhotoName ?: "琴谱")
            }

            R.id.iv_back -> finish()
        }
    }


    private fun saveImage(fileName: String) {
        // A separate bitmap request is needed because the saved data must be a Bitmap, not the
        // displayed drawable. The save runs only once that bitmap is ready.
        Glide.with(this)
            .asBitmap()
            .load(mSheetMusicPhoto)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

                    // insert returns null if the row cannot be created; then nothing is written
                    // and no toast is shown.
                    val uri =
                        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                    uri?.let { uri ->
                        try {
                            val outputStream = contentResolver.openOutputStream(uri)
                            // Quality 100 is the highest JPEG quality setting.
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                            outputStream?.flush()
                            outputStream?.close()
                            // The toast appears only when compress, flush and close raise no
                            // IOException.
                            ToastUtils.showShort(R.string.save_image)

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                // The bitmap is used only inside onResourceReady, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // Do nothing
                }
            })
    }
}
