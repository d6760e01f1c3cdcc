/*
 * Declares nothing beyond BaseModel; both exchange callbacks take it as a constructor argument.
 */
package com.example.xvpn.model;

import com.example.app.BaseModel;

public class ExchangeVipModel extends BaseModel {

}
