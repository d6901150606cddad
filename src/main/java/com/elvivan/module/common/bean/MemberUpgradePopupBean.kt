/*
 * Pairs an upgrade image string with its MemberUpgradeDetailsBean coupon.
 */
package com.elvivan.module.common.bean

class MemberUpgradePopupBean (
    val upgrade_img:String,/**升级图片*/
    val coupon:MemberUpgradeDetailsBean /**升级券*/
)
