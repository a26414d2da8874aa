package model

/**
 * 级别
 */
enum class Level(val code: Int) {
     I(1),
     II(2),
     III(3);
}
