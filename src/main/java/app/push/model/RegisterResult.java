package app.push.model;

/**
 * 注册结果
 */
public class RegisterResult {
}
