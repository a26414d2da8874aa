package com.heytap.mcssdk.mode;

import android.os.Bundle;

/**
 * Stand-in for OPPO push's command result (OPPO push is not served): read from the delivered
 * intent's extras "command" (12289 register, 12290 unregister), "response_code" and "register_id".
 */
public class CommandMessage {
    private final int command;
    private final int responseCode;
    private final String registerID;

    public CommandMessage(Bundle extras) {
        command = extras.getInt("command");
        responseCode = extras.getInt("response_code");
        registerID = extras.getString("register_id");
    }

    public int getCommand() {
        return command;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getRegisterID() {
        return registerID;
    }

    @Override
    public String toString() {
        return "CommandMessage{command=" + command + ", responseCode=" + responseCode + ", registerID=" + registerID + "}";
    }
}
