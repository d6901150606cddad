/*
 * Wraps each method annotated with Permissions so that its body runs only after the permissions
 * listed in the annotation are granted at runtime through XXPermissions, with the current top
 * activity as host. The pointcut method only names the join points. checkPermission stands in for
 * each call and runs proceed from inside the grant callback, so the annotated method's own return
 * value never reaches its caller. A permanent denial shows a toast whose text disabledMessage
 * picks from the denied permissions.
 */
package me.charity.core.aop

import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

/**
 * 权限处理切面类
 */
@Aspect
class PermissionsAspect {

    /**
     * 切入点：所有被 @Permissions 注解的方法
     */
    @Pointcut("execution(@me.charity.core.aop.Permissions * *(..))")
    fun method() {
    }

    /**
     * 环绕切入点方法：先申请注解中声明的权限，全部授予后才执行原方法
     */
    @Around("method() && @annotation(permissions)")
    fun checkPermission(joinPoint: ProceedingJoinPoint, permissions: Permissions) {
        // 获取当前的 Activity 对象
        val activity = ActivityUtils.getTopActivity()

        // 如果当前 Activity 已结束或已销毁就不申请权限
        if (activity.isFinishing || activity.isDestroyed) {
            // Returning here skips the original method as well as the permission request.
            return
        }
        // 申请注解中声明的权限
        XXPermissions.with(activity)
            .permission(permissions.value)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // If only some of the permissions are granted (all is false), the original
                    // method does not run.
                    if (all) {
                        joinPoint.proceed()
                    }
                }

                // A denial that is not permanent shows nothing and does not run the method.
                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    // 判断有没有永久拒绝权限
                    if (never) {
                        // 提示用户去应用设置页开启权限
                        ToastUtils.show(disabledMessage(permissions))
                    }
                }
            })
    }

    // 权限被拒绝的提示文案
    private fun disabledMessage(permissions: List<String>?): String {
        if (permissions == null || permissions.isEmpty()) {
            return "权限已被禁用，请到应用管理中打开"
        }
        // Only the first denied permission picks the text, so a denied list of CAMERA then
        // RECORD_AUDIO shows the camera message.
        return when (permissions[0]) {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" -> "存储权限已被禁用，请到应用管理中打开"
            "android.permission.CAMERA" -> "相机权限已被禁用，请到应用管理中打开"
            "android.permission.RECORD_AUDIO" -> "麦克风权限已被禁用，请到应用管理中打开"
            else -> "权限已被禁用，请到应用管理中打开"
        }
    }

    companion object {
        // What ajc adds to a singleton aspect; the woven call sites get the instance here.
        private val INSTANCE = PermissionsAspect()

        @JvmStatic
        fun aspectOf(): PermissionsAspect = INSTANCE

        /**
         * Always true, because the single instance is created when the companion object loads.
         */
        @JvmStatic
        fun hasAspect(): Boolean = true
    }
}
