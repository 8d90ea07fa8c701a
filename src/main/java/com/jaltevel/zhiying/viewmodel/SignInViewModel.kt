/*
 * Wraps the sign-in and task endpoints: the rule, per-day sign-in info, today's sign-in, the task
 * list, task status and finishing a task. Every method calls the repository directly, so
 * cancellation follows the caller's coroutine rather than viewModelScope.
 */
package com.jaltevel.zhiying.viewmodel

import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.RuleResult
import com.jaltevel.zhiying.entity.SignInInfo
import com.jaltevel.zhiying.entity.UserTaskBean
import com.jaltevel.zhiying.entity.UserTaskStatusBean
import app.net.RepositoryImpl

class SignInViewModel : BaseViewModel<RepositoryImpl>() {

    /*获取签到规则*/
    suspend fun getSignInRule(): HttpRes<RuleResult>? {
        return model.getSignInRule()
    }

    /*获取签到信息*/
    suspend fun getSignInInfo(): HttpRes<List<SignInInfo>>? {
        return model.getSignInInfo()
    }

    /*签到*/
    suspend fun signInToday(id: String?): HttpRes<Any>? {
        return model.signInToday(id)
    }

    /*获取用户任务列表*/
    suspend fun getUserTask(): HttpRes<List<UserTaskBean>>? {
        return model.getUserTask()
    }

    /*获取用户任务完成状态*/
    suspend fun getUserTaskStatus(): HttpRes<UserTaskStatusBean>? {
        return model.getUserTaskStatus()
    }

    /*完成用户任务*/
    suspend fun finishTask(taskId: Int): HttpRes<Any>? {
        return model.finishTask(taskId)
    }
}
