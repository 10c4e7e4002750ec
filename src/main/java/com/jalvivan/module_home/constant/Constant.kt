/*
 * Shared constants for the home module: string keys for route and bundle parameters, numeric ids
 * passed to list requests, and paging sizes.
 */
package com.jalvivan.module_home.constant

object Constant {
    const val mDesc = "desc"
    const val mAddTime = "add_time"
    const val mType = "type"
    const val mTabName = "tabName"
    const val mDefaultName = "琴谱"
    /**
     * CourseFragment passes mCourseOne (684) to requestGuzhengList. mSheetMusic holds the same
     * number.
     */
    const val mCourseOne = 684
    const val mCourseSecond = 685
    const val mCourseThree = 686
    const val mSheetMusic = 684
    // 古筝知识
    const val mGuzhengKnowledge = 680
    const val mVideoID = "videoID"
    const val mID = "ID"
    const val mSheetMusicPhoto = "sheetMusicPhoto"
    const val mPhotoName = "photoName"
    /** 请求页码 **/
    const val mPageNum = 1
    /** 每页显示个数 **/
    const val mPageSize = 1
    const val mPageSizeAndSix = 6
    const val mPageSizeMore = 8
    const val mPageSizeMost = 16

    const val mFinishTime = 500
}
