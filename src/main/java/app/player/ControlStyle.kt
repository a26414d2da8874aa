package app.player

/**
 * titleColor and timeColor hold colour ints. The other four hold drawable or resource ids.
 */
class ControlStyle(
    var titleColor //标题颜色
    : Int,
    var timeColor //时间颜色
    : Int,
    var seekDrawable //进度条样式
    : Int,
    var bottomControlBackground //底部控制栏背景drawable
    : Int,
    var enlargRecId //全屏按钮样式
    : Int,
    var shrinkRecId //退出全屏按钮样式
    : Int
){
}
