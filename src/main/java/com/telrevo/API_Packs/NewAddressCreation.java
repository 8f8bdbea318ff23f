package com.telrevo.API_Packs;

/**
 * Response type of RetrofitObjectAPI.GetNewAddress. Nothing calls it or reads the reply, so it
 * declares no fields.
 */
public class NewAddressCreation {
}
