/*
 * Fills the lookup tables inherited from Parameters with fixed code lists, and sorts each one in
 * place as soon as it is assigned. All the work happens in the constructor, which runs after the
 * Parameters constructor and before any caller can read the fields. Four arrays hold bare codes:
 * four-digit strings, a one-entry type list, Long values and two-letter country codes. Two more
 * hold code-label pairs built as Nomen and Dictionar objects. Each array is sorted right after its
 * literal, so readers of these fields see ascending order rather than the order in which the
 * literals are written.
 */
package garnonia.parameters;

import java.util.Arrays;

import garnonia.Parameters;

/**
 * Subclass that supplies concrete values; it declares no fields or methods of its own, only the
 * constructor that sets the inherited ones.
 */
public class Parameters_v0 extends Parameters
{
	/**
	 * Assigns six inherited fields in turn, each followed by a sort. The pairs are independent of
	 * one another, but within each pair the assignment must come first. Sorting the field earlier
	 * would act on whatever array it held before, or throw NullPointerException if it held none.
	 */
	public Parameters_v0()
	{
		// Every entry is a four-digit string, so the lexicographic String order used by the sort
		// below equals numeric order. The list is written ascending except for its last four
		// entries, "8422", "5122", "9810" and "9820", which are appended at the end and only reach
		// their places through the sort.
		_coduriCaen = new String[]{"0111", "0112", "0113", "0114", "0115", "0116", "0119", "0121", "0122", "0123", "0124", "0125", "0126", "0127", "0128", "0129", "0130", "0141", "0142", "0143", "0144", "0145", "0146", "0147", "0149", "0150", "0161", "0162", "0163", "0164", "0170", "0210", "0220", "0230", "0240", "0311", "0312", "0321", "0322", "0510", "0520", "0610", "0620", "0710", "0721", "0729", "0811", "0812", "0891", "0892", "0893", "0899", "0910", "0990", "1011", "1012", "1013", "1020", "1031", "1032", "1039", "1041", "1042", "1051", "1052", "1061", "1062", "1071", "1072", "1073", "1081", "1082", "1083", "1084", "1085", "1086", "1089", "1091", "1092", "1101", "1102", "1103", "1104", "1105", "1106", "1107", "1200", "1310", "1320", "1330", "1391", "1392", "1393", "1394", "1395", "1396", "1399", "1411", "1412", "1413", "1414", "1419", "1420", "1431", "1439", "1511", "1512", "1520", "1610", "1621", "1622", "1623", "1624", "1629", "1711", "1712", "1721", "1722", "1723", "1724", "1729", "1811", "1812", "1813", "1814", "1820", "1910", "1920", "2011", "2012", "2013", "2014", "2015", "2016", "2017", "2020", "2030", "2041", "2042", "2051", "2052", "2053", "2059", "2060", "2110", "2120", "2211", "2219", "2221", "2222", "2223", "2229", "2311", "2312", "2313", "2314", "2319", "2320", "2331", "2332", "2341", "2342", "2343", "2344", "2349", "2351", "2352", "2361", "2362", "2363", "2364", "2365", "2369", "2370", "2391", "2399", "2410", "2420", "2431", "2432", "2433", "2434", "2441", "2442", "2443", "2444", "2445", "2446", "2451", "2452", "2453", "2454", "2511", "2512", "2521", "2529", "2530", "2540", "2550", "2561", "2562", "2571", "2572", "2573", "2591", "2592", "2593", "2594", "2599", "2611", "2612", "2620", "2630", "2640", "2651", "2652", "2660", "2670", "2680", "2711", "2712", "2720", "2731", "2732", "2733", "2740", "2751", "2752", "2790", "2811", "2812", "2813", "2814", "2815", "2821", "2822", "2823", "2824", "2825", "2829", "2830", "2841", "2849", "2891", "2892", "2893", "2894", "2895", "2896", "2899", "2910", "2920", "2931", "2932", "3011", "3012", "3020", "3030", "3040", "3091", "3092", "3099", "3101", "3102", "3103", "3109", "3211", "3212", "3213", "3220", "3230", "3240", "3250", "3291", "3299", "3311", "3312", "3313", "3314", "3315", "3316", "3317", "3319", "3320", "3511", "3512", "3513", "3514", "3521", "3522", "3523", "3530", "3600", "3700", "3811", "3812", "3821", "3822", "3831", "3832", "3900", "4110", "4120", "4211", "4212", "4213", "4221", "4222", "4291", "4299", "4311", "4312", "4313", "4321", "4322", "4329", "4331", "4332", "4333", "4334", "4339", "4391", "4399", "4511", "4519", "4520", "4531", "4532", "4540", "4611", "4612", "4613", "4614", "4615", "4616", "4617", "4618", "4619", "4621", "4622", "4623", "4624", "4631", "4632", "4633", "4634", "4635", "4636", "4637", "4638", "4639", "4641", "4642", "4643", "4644", "4645", "4646", "4647", "4648", "4649", "4651", "4652", "4661", "4662", "4663", "4664", "4665", "4666", "4669", "4671", "4672", "4673", "4674", "4675", "4676", "4677", "4690", "4711", "4719", "4721", "4722", "4723", "4724", "4725", "4726", "4729", "4730", "4741", "4742", "4743", "4751", "4752", "4753", "4754", "4759", "4761", "4762", "4763", "4764", "4765", "4771", "4772", "4773", "4774", "4775", "4776", "4777", "4778", "4779", "4781", "4782", "4789", "4791", "4799", "4910", "4920", "4931", "4932", "4939", "4941", "4942", "4950", "5010", "5020", "5030", "5040", "5110", "5121", "5210", "5221", "5222", "5223", "5224", "5229", "5310", "5320", "5510", "5520", "5530", "5590", "5610", "5621", "5629", "5630", "5811", "5812", "5813", "5814", "5819", "5821", "5829", "5911", "5912", "5913", "5914", "5920", "6010", "6020", "6110", "6120", "6130", "6190", "6201", "6202", "6203", "6209", "6311", "6312", "6391", "6399", "6411", "6419", "6420", "6430", "6491", "6492", "6499", "6511", "6512", "6520", "6530", "6611", "6612", "6619", "6621", "6622", "6629", "6630", "6810", "6820", "6831", "6832", "6910", "6920", "7010", "7021", "7022", "7111", "7112", "7120", "7211", "7219", "7220", "7311", "7312", "7320", "7410", "7420", "7430", "7490", "7500", "7711", "7712", "7721", "7722", "7729", "7731", "7732", "7733", "7734", "7735", "7739", "7740", "7810", "7820", "7830", "7911", "7912", "7990", "8010", "8020", "8030", "8110", "8121", "8122", "8129", "8130", "8211", "8219", "8220", "8230", "8291", "8292", "8299", "8411", "8412", "8413", "8421", "8423", "8424", "8425", "8430", "8510", "8520", "8531", "8532", "8541", "8542", "8551", "8552", "8553", "8559", "8560", "8610", "8621", "8622", "8623", "8690", "8710", "8720", "8730", "8790", "8810", "8891", "8899", "9001", "9002", "9003", "9004", "9101", "9102", "9103", "9104", "9200", "9311", "9312", "9313", "9319", "9321", "9329", "9411", "9412", "9420", "9491", "9492", "9499", "9511", "9512", "9521", "9522", "9523", "9524", "9525", "9529", "9601", "9602", "9603", "9604", "9609", "9700", "9900", "8422", "5122", "9810", "9820"};

		// Sorts in place with String.compareTo. Worked example: "5122" moves to sit right after
		// "5121" and before "5210", and "8422" lands between "8421" and "8423", so _coduriCaen
		// becomes one continuous ascending run. A code with a different digit count would break
		// the match between text order and numeric order; for instance "999" would sort after
		// "9900", because its third character '9' is greater than '0'.
		Arrays.sort(_coduriCaen);

		// A single-element array; the sort that follows changes nothing for it, but it keeps this
		// field treated like the others if more type codes are added.
		_tipBil = new String[]{"BC"};
		Arrays.sort(_tipBil);

		// Holds the Long values 1 through 40 plus 51 and 52, 42 entries in all. The 51 is written
		// after 11 and the 52 after 17, out of numeric order.
		_listaCodJud = new Long[]{1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L, 10L, 11L, 51L, 12L, 13L, 14L, 15L, 16L, 17L, 52L, 18L, 19L, 20L, 21L, 22L, 23L, 24L, 25L, 26L, 27L, 28L, 29L, 30L, 31L, 32L, 33L, 34L, 35L, 36L, 37L, 38L, 39L, 40L};

		// Long compares numerically, so the sort yields 1, 2, ..., 40, 51, 52, moving the two
		// out-of-place values to the end. The entries are boxed Long objects, so they sort through
		// Long.compareTo rather than as primitives. A null entry added to the literal would make
		// this call throw NullPointerException.
		Arrays.sort(_listaCodJud);
		
		// The five codes match, one for one, the numeric codes of the Nomen entries in
		// _nomenCalits below, which pair each code with a label. Adding a code to only one of the
		// two arrays leaves them out of step.
		_nomenCalit = new Long[]{11L, 12L, 13L, 21L, 22L};
		
		// The literal is already ascending, so this sort leaves 11, 12, 13, 21, 22 as they are; it
		// matters only if a value is later inserted out of order.
		Arrays.sort(_nomenCalit);
		
		// Two-letter codes written in a grouped order, not alphabetically. The same codes, in the
		// same written order, key the _dictState entries below, so a new code belongs in both
		// lists.
		_listaState = new String[]{"AT", "BE", "BG", "CZ", "CY", "DK", "EE", "DE", "EL", "FI", "FR", "IE", "IT", "LV", "LU", "LT", "MT", "GB", "NL", "PL", "PT", "RO", "SI", "SK", "ES", "SE", "HU", "AF", "AL", "DZ", "AD", "AO", "AQ", "AG", "SA", "AR", "AM", "AW", "AU", "AZ", "BS", "BH", "BD", "BB", "BZ", "BJ", "BM", "BT", "BY", "BO", "BA", "BW", "BV", "BR", "BN", "BF", "BI", "FC", "KP", "KH", "CM", "CA", "CV", "KY", "IO", "CL", "CN", "TD", "CO", "KM", "CG", "CD", "CK", "KR", "CR", "HR", "CU", "DJ", "DM", "DO", "EC", "EG", "CH", "AE", "ER", "ET", "FK", "FO", "FJ", "PH", "PS", "GA", "GM", "GE", "GS", "GH", "GI", "TV", "GD", "GL", "GP", "GU", "GT", "GF", "GN", "GQ", "GW", "GY", "HT", "HN", "HK", "IN", "ID", "JO", "IQ", "IR", "IS", "IL", "JM", "JP", "KZ", "KE", "KG", "KI", "KW", "LA", "LS", "LB", "LR", "LY", "LI", "MO", "MK", "MG", "MW", "MY", "MV", "ML", "MP", "MA", "MH", "MQ", "MR", "MU", "YT", "MX", "FM", "MC", "MN", "MS", "MZ", "XM", "AN", "NA", "NR", "NP", "NI", "NE", "NG", "NU", "NF", "NO", "NC", "NZ", "OM", "PK", "PW", "PA", "PG", "PY", "PE", "PN", "PF", "XC", "PR", "QA", "YE", "TJ", "UZ", "RU", "MD", "RE", "RW", "US", "ZA", "SH", "KN", "LC", "PM", "VC", "SV", "AS", "WS", "SM", "ST", "SN", "XS", "CS", "SC", "SL", "SG", "SY", "SB", "SO", "LK", "SD", "SR", "SJ", "SZ", "TW", "TZ", "TF", "UM", "TH", "TT", "TN", "TR", "TM", "TC", "UA", "UG", "MM", "UY", "VU", "VA", "VE", "VN", "VI", "VG", "WF", "EH", "ZM", "ZW"};
        
		// String order makes the result alphabetical by code. The first entries become "AD", "AE",
		// "AF", "AG". "RO", written 22nd, moves to second place among the R codes, after "RE" and
		// before "RU" and "RW".
		Arrays.sort(_listaState);
        
		// Each Nomen joins an int code with its label. The codes here must stay equal to the
		// values in _nomenCalit above for the two arrays to describe the same set.
		_nomenCalits = new Nomen[]
        {
        	new Nomen(11, "DIRECTOR ECONOMIC"),
        	new Nomen(12, "CONTABIL SEF"),
        	new Nomen(13, "ALTA PERSOANA IMPUTERNICITA, POTRIVIT LEGII"),
        	new Nomen(21, "PERSOANE FIZICE AUTORIZATE, MEMBRE CECCAR"),
        	new Nomen(22, "PERSOANE JURIDICE AUTORIZATE, MEMBRE CECCAR")
        };
        
		// Arrays.sort on an object array needs Nomen to implement Comparable, or it throws
		// ClassCastException at run time. The resulting order is whatever Nomen's compareTo
		// defines. The object sort is stable, so entries that compare equal keep their written
		// order.
		Arrays.sort(_nomenCalits);
		
		// Maps each two-letter code to a Romanian country name. Some names repeat for different
		// codes, for example "Guineea" for both "GN" and "GW", so the name alone does not identify
		// a code.
		_dictState = new Dictionar[]
		{
				new Dictionar("AT", "Austria"),
				new Dictionar("BE", "Belgia"),
				new Dictionar("BG", "Bulgaria"),
				new Dictionar("CZ", "Cehia"),
				new Dictionar("CY", "Cipru"),
				new Dictionar("DK", "Danemarca"),
				new Dictionar("EE", "Estonia"),
				new Dictionar("DE", "Germania"),
				new Dictionar("EL", "Grecia"),
				new Dictionar("FI", "Finlanda"),
				new Dictionar("FR", "Franta"),
				new Dictionar("IE", "Irlanda"),
				new Dictionar("IT", "Italia"),
				new Dictionar("LV", "Letonia"),
				new Dictionar("LU", "Luxemburg"),
				new Dictionar("LT", "Lituania"),
				new Dictionar("MT", "Malta"),
				new Dictionar("GB", "Marea Britanie"),
				new Dictionar("NL", "Olanda"),
				new Dictionar("PL", "Polonia"),
				new Dictionar("PT", "Portugalia"),
				new Dictionar("RO", "Romania"),
				new Dictionar("SI", "Slovenia"),
				new Dictionar("SK", "Slovacia"),
				new Dictionar("ES", "Spania"),
				new Dictionar("SE", "Suedia"),
				new Dictionar("HU", "Ungaria"),
				new Dictionar("AF", "Afghanistan"),
				new Dictionar("AL", "Albania"),
				new Dictionar("DZ", "Algeria"),
				new Dictionar("AD", "Andorra"),
				new Dictionar("AO", "Angola"),
				new Dictionar("AQ", "Antarctica"),
				new Dictionar("AG", "Antigua"),
				new Dictionar("SA", "Arabia Saudita"),
				new Dictionar("AR", "Argentina"),
				new Dictionar("AM", "Armenia"),
				new Dictionar("AW", "Aruba"),
				new Dictionar("AU", "Australia"),
				new Dictionar("AZ", "Azerbaidjan"),
				new Dictionar("BS", "Bahamas"),
				new Dictionar("BH", "Bahrain"),
				new Dictionar("BD", "Bangladesh"),
				new Dictionar("BB", "Barbados"),
				new Dictionar("BZ", "Belize"),
				new Dictionar("BJ", "Benin"),
				new Dictionar("BM", "Bermude"),
				new Dictionar("BT", "Bhutan"),
				new Dictionar("BY", "Bielorusia"),
				new Dictionar("BO", "Bolivia"),
				new Dictionar("BA", "Bosnia"),
				new Dictionar("BW", "Botswana"),
				new Dictionar("BV", "Bouvet (Insula)"),
				new Dictionar("BR", "Brazilia"),
				new Dictionar("BN", "Brunei"),
				new Dictionar("BF", "Burkina Faso"),
				new Dictionar("BI", "Burundi"),
				new Dictionar("FC", "Central African Rep."),
				new Dictionar("KP", "Coreea de nord"),
				new Dictionar("KH", "Cambogia"),
				new Dictionar("CM", "Camerun"),
				new Dictionar("CA", "Canada"),
				new Dictionar("CV", "Capul Verde"),
				new Dictionar("KY", "Cayan (Insule)"),
				new Dictionar("IO", "Chagos"),
				new Dictionar("CL", "Chile"),
				new Dictionar("CN", "China"),
				new Dictionar("TD", "Ciad"),
				new Dictionar("CO", "Columbia"),
				new Dictionar("KM", "Comore"),
				new Dictionar("CG", "Congo"),
				new Dictionar("CD", "Congo (Rep. Dem.)"),
				new Dictionar("CK", "Cook"),
				new Dictionar("KR", "Coreea de Sud"),
				new Dictionar("CR", "Costa Rica"),
				new Dictionar("HR", "Croatia"),
				new Dictionar("CU", "Cuba"),
				new Dictionar("DJ", "Djibouti"),
				new Dictionar("DM", "Dominica"),
				new Dictionar("DO", "Dominicana"),
				new Dictionar("EC", "Ecuador"),
				new Dictionar("EG", "Egipt"),
				new Dictionar("CH", "Elvetia"),
				new Dictionar("AE", "Emiratele Arabe Unite"),
				new Dictionar("ER", "Erytrhreea"),
				new Dictionar("ET", "Ethiopia"),
				new Dictionar("FK", "Falkland"),
				new Dictionar("FO", "Feroe"),
				new Dictionar("FJ", "Fiji"),
				new Dictionar("PH", "Filipine"),
				new Dictionar("PS", "Fisia Gaza"),
				new Dictionar("GA", "Gabon"),
				new Dictionar("GM", "Gambia"),
				new Dictionar("GE", "Georgia"),
				new Dictionar("GS", "Georgia Sud si Insulele Sandwich Sud"),
				new Dictionar("GH", "Ghana"),
				new Dictionar("GI", "Gibraltar"),
				new Dictionar("TV", "Gilbert si Tuvalu"),
				new Dictionar("GD", "Grenada"),
				new Dictionar("GL", "Groenlanda"),
				new Dictionar("GP", "Guadelupa"),
				new Dictionar("GU", "Guam"),
				new Dictionar("GT", "Guatemala"),
				new Dictionar("GF", "Guiana Franceza"),
				new Dictionar("GN", "Guineea"),
				new Dictionar("GQ", "Guineea Ecuatoriala"),
				new Dictionar("GW", "Guineea"),
				new Dictionar("GY", "Guyana"),
				new Dictionar("HT", "Haiti"),
				new Dictionar("HN", "Honduras"),
				new Dictionar("HK", "Hong"),
				new Dictionar("IN", "India"),
				new Dictionar("ID", "Indonezia"),
				new Dictionar("JO", "Iordania"),
				new Dictionar("IQ", "Irak"),
				new Dictionar("IR", "Iran"),
				new Dictionar("IS", "Islanda"),
				new Dictionar("IL", "Israel"),
				new Dictionar("JM", "Jamaica"),
				new Dictionar("JP", "Japonia"),
				new Dictionar("KZ", "Kazakhstan"),
				new Dictionar("KE", "Kenia"),
				new Dictionar("KG", "Kirghizistan"),
				new Dictionar("KI", "Kiribati"),
				new Dictionar("KW", "Kuwait"),
				new Dictionar("LA", "Laos"),
				new Dictionar("LS", "Lesotho"),
				new Dictionar("LB", "Liban"),
				new Dictionar("LR", "Liberia"),
				new Dictionar("LY", "Libia"),
				new Dictionar("LI", "Liechtenstein"),
				new Dictionar("MO", "Macao"),
				new Dictionar("MK", "Macedonia"),
				new Dictionar("MG", "Madagascar"),
				new Dictionar("MW", "Malawi"),
				new Dictionar("MY", "Malayezia"),
				new Dictionar("MV", "Maldive"),
				new Dictionar("ML", "Mali"),
				new Dictionar("MP", "Marianele de Nord"),
				new Dictionar("MA", "Maroc"),
				new Dictionar("MH", "Marshall"),
				new Dictionar("MQ", "Martinica"),
				new Dictionar("MR", "Mauritania"),
				new Dictionar("MU", "Mauritius"),
				new Dictionar("YT", "Mayotte"),
				new Dictionar("MX", "Mexic"),
				new Dictionar("FM", "Micronezia"),
				new Dictionar("MC", "Monaco"),
				new Dictionar("MN", "Mongolia"),
				new Dictionar("MS", "Montserrat"),
				new Dictionar("MZ", "Mozambic"),
				new Dictionar("XM", "Muntenegru"),
				new Dictionar("AN", "Netherlands Antilles"),
				new Dictionar("NA", "Namibia"),
				new Dictionar("NR", "Nauru"),
				new Dictionar("NP", "Nepal"),
				new Dictionar("NI", "Nicaragua"),
				new Dictionar("NE", "Niger"),
				new Dictionar("NG", "Nigeria"),
				new Dictionar("NU", "Niue"),
				new Dictionar("NF", "Norfolk"),
				new Dictionar("NO", "Norvegia"),
				new Dictionar("NC", "Noua Caledonie"),
				new Dictionar("NZ", "Noua Zeelanda"),
				new Dictionar("OM", "Oman"),
				new Dictionar("PK", "Pakistan"),
				new Dictionar("PW", "Palau (Insule)"),
				new Dictionar("PA", "Panama"),
				new Dictionar("PG", "Papua"),
				new Dictionar("PY", "Paraguay"),
				new Dictionar("PE", "Peru"),
				new Dictionar("PN", "Pitcairn"),
				new Dictionar("PF", "Polinezia Franceza"),
				new Dictionar("XC", "Poses. Spaniole Africa de Nord"),
				new Dictionar("PR", "Puerto Rico"),
				new Dictionar("QA", "Qatar"),
				new Dictionar("YE", "R.A Yemen"),
				new Dictionar("TJ", "Rep. Tadjikistan"),
				new Dictionar("UZ", "Rep. Uzbekistan"),
				new Dictionar("RU", "Rusia"),
				new Dictionar("MD", "Republica Moldova"),
				new Dictionar("RE", "Reunion"),
				new Dictionar("RW", "Rwanda"),
				new Dictionar("US", "S.U.A."),
				new Dictionar("ZA", "South Africa"),
				new Dictionar("SH", "Saint Helena"),
				new Dictionar("KN", "Saint Kitts Nevis Anguil"),
				new Dictionar("LC", "Saint Lucia"),
				new Dictionar("PM", "Saint Pierre si Miquelon"),
				new Dictionar("VC", "Saint Vincent"),
				new Dictionar("SV", "Salvador"),
				new Dictionar("AS", "Samoa Americana"),
				new Dictionar("WS", "Samoa de Vest"),
				new Dictionar("SM", "San Marino"),
				new Dictionar("ST", "Sao Tome si Principe"),
				new Dictionar("SN", "Senegal"),
				new Dictionar("XS", "Serbia"),
				new Dictionar("CS", "Serbia si Muntenegru"),
				new Dictionar("SC", "Seychelles"),
				new Dictionar("SL", "Sierra Leone"),
				new Dictionar("SG", "Singapore"),
				new Dictionar("SY", "Siria"),
				new Dictionar("SB", "Solomon Britanice"),
				new Dictionar("SO", "Somalia"),
				new Dictionar("LK", "Sri Lanka"),
				new Dictionar("SD", "Sudan"),
				new Dictionar("SR", "Surinam"),
				new Dictionar("SJ", "Svalbard si Jan Mayen"),
				new Dictionar("SZ", "Swaziland"),
				new Dictionar("TW", "Taiwan"),
				new Dictionar("TZ", "Tanzania"),
				new Dictionar("TF", "Teritoriile Franceze de Sud"),
				new Dictionar("UM", "Teritoriile SUA din departare"),
				new Dictionar("TH", "Thailanda"),
				new Dictionar("TT", "Trinidad"),
				new Dictionar("TN", "Tunisia"),
				new Dictionar("TR", "Turcia"),
				new Dictionar("TM", "Turkmenistan"),
				new Dictionar("TC", "Turks si Caikos"),
				new Dictionar("UA", "Ucraina"),
				new Dictionar("UG", "Uganda"),
				new Dictionar("MM", "Uniunea Myanmar"),
				new Dictionar("UY", "Uruguay"),
				new Dictionar("VU", "Vanuatu"),
				new Dictionar("VA", "Vatican"),
				new Dictionar("VE", "Venezuela"),
				new Dictionar("VN", "Vietnam"),
				new Dictionar("VI", "Virgine Americane"),
				new Dictionar("VG", "Virgine Britanice"),
				new Dictionar("WF", "Wallis si Futuna"),
				new Dictionar("EH", "Western Sahara"),
				new Dictionar("ZM", "Zambia"),
				new Dictionar("ZW", "Zimbabwe")		
		};
		// Sorted with Dictionar's compareTo, so Dictionar must implement Comparable or this line
		// throws ClassCastException; whether the result follows the code or the name is decided
		// there. If it orders by code, the entries line up index for index with the sorted
		// _listaState, since both are written with the same codes.
		Arrays.sort(_dictState);

	}
}
