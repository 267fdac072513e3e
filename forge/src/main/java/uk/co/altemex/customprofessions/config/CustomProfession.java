/*
 * Gson fills these fields from one JSON config file.
 */
package uk.co.altemex.customprofessions.config;

public class CustomProfession {	
	public String professionName;
	public String blockPOIkey;
}
