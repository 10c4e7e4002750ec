/*
 * Gives each view model subclass the repository from HomeNewRepository.instance as mRepository.
 */
package com.jalvivan.libbasecoreui.mvvm

import androidx.lifecycle.ViewModel
import com.wellemex.libdatarepository.repository.HomeNewRepository

open class BaseViewModel : ViewModel() {
    val mRepository = HomeNewRepository.instance
}
