/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_About {
}
