/*
 * Subclass of BaseModel that adds no members of its own.
 */
package com.example.xvpn.model;

import com.example.app.BaseModel;

public class FeedbackModel extends BaseModel {
}
