/*
 * An empty open class with no members, meant for subclassing.
 */
package com.example.app

open class BaseModel
