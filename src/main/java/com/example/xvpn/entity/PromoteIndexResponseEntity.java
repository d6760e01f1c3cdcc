/*
 * Wraps the promotion index reply: Data is an array of PromoteIncomeTimeEntity rows, and fxrule is
 * a separate top-level array of strings.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoteIndexResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public List<PromoteIncomeTimeEntity> users;

    @SerializedName("fxrule")
    public List<String> rules;

}
