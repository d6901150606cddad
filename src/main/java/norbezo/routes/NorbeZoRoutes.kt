/*
 * Holds the route path strings for the norbezo service, activities and fragments as compile-time
 * constants, so they can be used in annotations. Every path starts with the /norbezo/ prefix.
 */
package norbezo.routes

/**
 * 路由路径常量
 */
object NorbeZoRoutes {
    // Service 路由
    const val servicePath = "/norbezo/service"
    
    // Activity 路由
    const val cutSameEditorActivityPath = "/norbezo/CutSameEditorActivity"
    const val templatePreviewActivityPath = "/norbezo/TemplatePreviewActivity"
    const val materialSelectActivityPath = "/norbezo/MaterialSelectActivity"
    const val tempListActivityPath = "/norbezo/TempListActivity"
    
    // Fragment 路由
    const val templateFragmentPath = "/norbezo/TemplateFragment"
    const val templateFatherFragmentPath = "/norbezo/TemplateFatherFragment"
    const val mediaFragmentPath = "/norbezo/MediaFragment"
}
