/*
 * Carries the result of a push command across a Parcel: code, message, brand, command type, result
 * text and an extra. It is filled through the Builder or the setters. writeToParcel and CREATOR
 * must keep the same field order. Enums travel by name and extra as its toString text, so a bean
 * read back holds a String extra or null.
 */
package com.qcloud.qpush.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.qcloud.qpush.enums.BrandType;

import app.push.enums.CommandType;

/**
 * 推送指令结果 (注册 反注册 设置别名 取消别名)
 * Sent to the app's receiver in the "q_push_message" extra; extra travels as its text.
 */
public class QPushCommandBean implements Parcelable {

    private int code;
    private String message;
    private BrandType brandType;
    private CommandType commandType;
    private String commandResult;
    /**
     * Holds any object while the bean is being built, but only its string form or null after
     * unparcelling.
     */
    private Object extra;

    public QPushCommandBean() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BrandType getBrandType() {
        return brandType;
    }

    public void setBrandType(BrandType brandType) {
        this.brandType = brandType;
    }

    public CommandType getCommandType() {
        return commandType;
    }

    public void setCommandType(CommandType commandType) {
        this.commandType = commandType;
    }

    public String getCommandResult() {
        return commandResult;
    }

    public void setCommandResult(String commandResult) {
        this.commandResult = commandResult;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "QPushCommandBean{code=" + code + ", message='" + message + "', brandType=" + brandType
                + ", commandType=" + commandType + ", commandResult='" + commandResult + "', extra=" + extra + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match createFromParcel exactly: code as an int, then message, brand,
        // command, result and extra as strings; a mismatch shifts every later read.
        dest.writeInt(code);
        dest.writeString(message);
        // Enums are written by name, and null stays null so the reading side never calls valueOf
        // on null; an unknown name there would throw.
        dest.writeString(brandType == null ? null : brandType.name());
        dest.writeString(commandType == null ? null : commandType.name());
        dest.writeString(commandResult);
        // extra is flattened to text, so an Integer 5 arrives as the String "5".
        dest.writeString(extra == null ? null : extra.toString());
    }

    public static final Creator<QPushCommandBean> CREATOR = new Creator<QPushCommandBean>() {
        @Override
        public QPushCommandBean createFromParcel(Parcel in) {
            QPushCommandBean bean = new QPushCommandBean();
            bean.code = in.readInt();
            bean.message = in.readString();
            String brand = in.readString();
            bean.brandType = brand == null ? null : BrandType.valueOf(brand);
            String type = in.readString();
            bean.commandType = type == null ? null : CommandType.valueOf(type);
            bean.commandResult = in.readString();
            // Reads back a String, not the type that was originally set.
            bean.extra = in.readString();
            return bean;
        }

        @Override
        public QPushCommandBean[] newArray(int size) {
            return new QPushCommandBean[size];
        }
    };

    public static class Builder {
        /**
         * Each Builder owns one bean and build returns that same instance, so setting a field
         * after build changes the bean already returned.
         */
        private final QPushCommandBean bean = new QPushCommandBean();

        public Builder code(int code) {
            bean.code = code;
            return this;
        }

        public Builder message(String message) {
            bean.message = message;
            return this;
        }

        public Builder brandType(BrandType brandType) {
            bean.brandType = brandType;
            return this;
        }

        public Builder commandType(CommandType commandType) {
            bean.commandType = commandType;
            return this;
        }

        public Builder commandResult(String commandResult) {
            bean.commandResult = commandResult;
            return this;
        }

        public Builder extra(Object extra) {
            bean.extra = extra;
            return this;
        }

        public QPushCommandBean build() {
            return bean;
        }
    }
}
