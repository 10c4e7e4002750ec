/*
 * Declares no members, so all of its behaviour comes from BaseViewModel.
 */
package com.galtalio.module_user.viewmodel

import com.jalvivan.libbasecoreui.mvvm.BaseViewModel

class LoginViewModel : BaseViewModel()
