/*
 * Adds a suspending account-and-password login that returns the repository's result directly.
 */
package com.jaltevel.zhiying.viewmodel

class AccountLoginModel : UserViewModel() {
 suspend fun login(account:String, password:String)=model.accountLogin(account,password)
}
