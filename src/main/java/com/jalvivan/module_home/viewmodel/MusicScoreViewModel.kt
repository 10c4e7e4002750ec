/*
 * Empty view model binding MusicScoreView to the libcore BaseViewModel.
 */
package com.jalvivan.module_home.viewmodel

import com.jalvivan.module_home.view.MusicScoreView
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel

class MusicScoreViewModel : BaseViewModel<MusicScoreView>() {
}
