/*
 * Checks an ID number in order: it must be non-empty, 15 or 18 characters long, have the right
 * digit layout, hold a real birth date from 1900 up to today, and, for 18 characters, end in the
 * right check character. Checking stops at the first rule broken, and the reason is left in
 * _codeError.
 */
package com.zg.lawyertool.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 身份证号码校验：18 位（前 17 位数字、出生日期、ISO 7064 MOD 11-2 校验码）和 15 位（全数字、出生日期）。
 * verify 不通过时，_codeError 是给用户看的原因。
 */
public class IDCard {

    /** 最近一次 verify 失败的原因；通过时为 "" */
    public String _codeError = "";

    /** 前 17 位的加权因子 */
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和除以 11 的余数对应的校验码 */
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public boolean verify(String idCard) {
        _codeError = "";
        if (idCard == null || idCard.trim().length() == 0) {
            _codeError = "请输入身份证号码";
            return false;
        }
        // Upper-casing lets a lowercase x count as the check character.
        String id = idCard.trim().toUpperCase();
        if (id.length() != 15 && id.length() != 18) {
            _codeError = "身份证号码长度应该为15位或18位";
            return false;
        }
        String birth;
        if (id.length() == 18) {
            if (!isDigits(id.substring(0, 17)) || !(isDigits(id.substring(17)) || id.charAt(17) == 'X')) {
                _codeError = "身份证号码18位号码除最后一位外，都应为数字，最后一位为数字或X";
                return false;
            }
            birth = id.substring(6, 14);
        } else {
            if (!isDigits(id)) {
                _codeError = "身份证号码15位号码都应为数字";
                return false;
            }
            // A 15-digit number has a two-digit year, read as 19xx, so the digits 800101 become
            // 19800101.
            birth = "19" + id.substring(6, 12);
        }
        // The date digits were already checked as numeric, so the parseInt calls cannot fail.
        // isValidDate sets _codeError itself on failure.
        if (!isValidDate(birth)) {
            return false;
        }
        if (id.length() == 18 && checkCode(id.substring(0, 17)) != id.charAt(17)) {
            _codeError = "身份证号码无效，不是合法的身份证号码";
            return false;
        }
        return true;
    }

    /**
     * 18 位号码的校验码（第 18 位）。
     */
    private static char checkCode(String first17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * WEIGHT[i];
        }
        // For the digits 11111111111111111 each weight counts once; the weights sum to 100, 100 %
        // 11 is 1, and the check character is '0'.
        return CHECK[sum % 11];
    }

    private boolean isValidDate(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (month < 1 || month > 12) {
            _codeError = "身份证号码中的月份无效";
            return false;
        }
        GregorianCalendar cal = new GregorianCalendar(year, month - 1, 1);
        // getActualMaximum follows leap years, so 19000229 fails here because February 1900 has 28
        // days.
        if (day < 1 || day > cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            _codeError = "身份证号码中的日期无效";
            return false;
        }
        cal.set(Calendar.DAY_OF_MONTH, day);
        Calendar now = Calendar.getInstance();
        // The calendar holds midnight of the birth date, so a birthday of today still passes.
        if (year < 1900 || cal.after(now)) {
            _codeError = "身份证号码中的生日不在有效范围";
            return false;
        }
        return true;
    }

    private static boolean isDigits(String s) {
        if (s.length() == 0) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
