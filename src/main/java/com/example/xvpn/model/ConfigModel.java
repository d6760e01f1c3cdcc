/*
 * Adds nothing to BaseModel, so it behaves exactly like its superclass.
 */
package com.example.xvpn.model;

import com.example.app.BaseModel;

public class ConfigModel extends BaseModel {

}
