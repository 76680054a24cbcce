/*
 * Builds readable market names by filling the {...} markers of a description template.
 * replaceMarkers scans the template brace by brace and reads an optional control character and an
 * optional parenthesized offset. It resolves the name from the market's specifier values or, for $
 * names, from the sport event, then applies sign, ordinal and capitalization. Ordinal formatters
 * are created on demand and cached per thread and language. The two-argument overload passes a
 * null locale, which ordinals then treat as English.
 */
package com.obraria.unifiedodds.sdk.impl.markets;

import com.ibm.icu.text.RuleBasedNumberFormat;
import com.obraria.unifiedodds.sdk.sportentities.HomeAway;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.HashMap;
import java.util.Locale;

/**
 * Contains utility methods for description handling in market and outcomes 
 */
public class DescriptionUtils {

    /**
     * Each thread gets its own language-to-formatter map, so RuleBasedNumberFormat instances are
     * never shared between threads.
     */
    static final ThreadLocal<HashMap<String, RuleBasedNumberFormat>> ordinalFormatters = new ThreadLocal<HashMap<String, RuleBasedNumberFormat>>() {
        @Override
        protected HashMap<String, RuleBasedNumberFormat> initialValue() {
          return new HashMap<String, RuleBasedNumberFormat>();
      }
    };

    /**
     * Replaces all markers in the supplied description with values
     * @param market - the {@link MarketImpl} to which the description belongs
     * @param description - the market description
     * @return the description with markers replaced
     */
    public static String replaceMarkers(MarketImpl market, String description) {
        return replaceMarkers(market, description, null);
    } 

    /**
     * Replaces all markers in the supplied description with values
     * @param market - the {@link MarketImpl} to which the description belongs
     * @param description - the market description
     * @param locale - the {@link Locale} in which the description should be created
     * @return the description with markers replaced
     */
    public static String replaceMarkers(MarketImpl market, String description, Locale locale) {
        // A null template yields an empty string, never null.
        if (description == null) {
            return "";
        }
        SportEvent event = market.getSportEvent();
 
        int nextPos;
        int endIdx;
        int pos = 0;
        StringBuilder sb = new StringBuilder();
        // pos always points just past the last consumed marker or text.
        while (pos < description.length()) {
            nextPos = description.indexOf('{', pos);
            if (nextPos == -1) {
                sb.append(description.substring(pos, description.length()));
                break;
            }
            sb.append(description.substring(pos, nextPos));
            // The closing brace is searched from the character after '{', so "{}" still closes.
            endIdx = description.indexOf('}', nextPos+1);
            if (endIdx == -1) {
                // unclosed marker, keep the rest as it is
                sb.append(description.substring(nextPos, description.length()));
                break;
            }
            boolean displayAsOrdinal = false;
            boolean displaySign = false;
            boolean negate = false;
            // Capitalization only applies to a marker at the very start of the template, e.g.
            // "{$competitor1} wins" becomes "Team1 wins".
            boolean upperCasifyFirst = nextPos == 0;
            char controlChar = description.charAt(nextPos + 1);
            boolean isPredefinedName = false;
            if (!Character.isLetter(controlChar)) {
                switch (controlChar) {
                    case '!':
                        displayAsOrdinal = true;
                        break;
                    case '$':
                        isPredefinedName = true;
                        break;
                    case '-':
                        displaySign = true;
                        negate = true;
                        break;
                    case '+':
                        displaySign = true;
                        break;
                    default:
                        // For any other non-letter, the decrement and the increment below cancel
                        // out, so that character stays part of the name.
                        nextPos--;
                }
                nextPos++;
            }
            int exprEndIdx = endIdx;
            int nameEndIdx = exprEndIdx;
            boolean isArithmeticExpr = false;
            long plusNumber = 0;
            // For "{(points+2)}" with points=5, nextPos moves onto '(', the name becomes "points",
            // plusNumber becomes 2 and the result is 7. With no operator inside, the offset stays
            // 0.
            if (description.charAt(nextPos+1) == '(' && description.charAt(endIdx-1) == ')') {
                // arithmetic expression, parse first
                nextPos++;
                exprEndIdx = endIdx - 1;
                nameEndIdx = exprEndIdx;
                // '-' is looked for when no '+' occurs inside the parentheses. The index counts
                // only if it falls inside the parentheses.
                int aritIdx = description.indexOf('+', nextPos + 1);
                boolean isMinus = false;
                isArithmeticExpr = true;
                // A '+' that lies past the closing parenthesis is ignored, and '-' is tried
                // instead, so "{(total-1)}" gives plusNumber -1.
                if (aritIdx == -1 || aritIdx >= exprEndIdx) {
                    aritIdx = description.indexOf('-', nextPos + 1);
                    isMinus = true;
                }
                if (aritIdx != -1 && aritIdx < exprEndIdx) {
                    try {
                        plusNumber = Long.parseLong(description.substring(aritIdx + 1, exprEndIdx).trim());
                    } catch (NumberFormatException nfe) {
                        plusNumber = 0;
                    }
                    if (isMinus) {
                        plusNumber = -plusNumber;
                    }
                    nameEndIdx = aritIdx;
                }
            }

            String name = description.substring(nextPos + 1, nameEndIdx).trim();
            String value;
            if (!isPredefinedName) {
                // A specifier missing from the market renders as "0".
                value = market.getSpecifierValue(name);
                if (value == null) {
                    value = "0";
                }
            } else {
                switch (name) {
                    case "competitor1":
                        // Real team names are used only when the system property
                        // sr.useNamesForCompetitors is "true" and an event is attached; otherwise
                        // the placeholder "team1" is used.
                        if (event != null && System.getProperty("sr.useNamesForCompetitors", "false").equals("true")) {
                            value = event.getFixture().getHomeTeam().getName();
                        } else {
                            value = "team1";
                        }
                        break;
                    case "competitor2":
                        if (event != null && System.getProperty("sr.useNamesForCompetitors", "false").equals("true")) {
                            value = event.getFixture().getAwayTeam().getName();
                        } else {
                            value = "team2";
                        }
                        break;
                    case "score":
                        if (event != null) {
                            // The score is rendered as "home:away" from the event's competitor
                            // status attributes.
                            value = event.getCompetitorStatusAttribute(HomeAway.Home, "score") +
                                    ":" + event.getCompetitorStatusAttribute(HomeAway.Away, "score");
                        } else {
                            value = "?";
                        }
                        break;
                    default:
                        // An unrecognized $ name is emitted as the name itself.
                        value = name;
                }
            }
            // pos moves past '}' before formatting, so the next iteration resumes after this
            // marker.
            pos = endIdx + 1;
            if (isArithmeticExpr) {
                // The value must be an integer string here; a non-numeric value makes parseLong
                // throw out of the method.
                long lValue = Long.parseLong(value);
                value = Long.toString(lValue + plusNumber);
            }
            // if + is required, add it
            if (displaySign) {
                // "{-hcp}" with hcp=1.5 gives "-1.5", and with hcp=-1.5 gives "+1.5". "{+hcp}"
                // only prefixes '+' and keeps the original text.
                double lvalue = Double.parseDouble(value);
                if (negate) {
                    lvalue = -lvalue;
                    lvalue += 0.0; // to change -0.0 to 0.0
                    value = Double.toString(lvalue);
                    if (value.endsWith(".0")) {
                        // Whole numbers lose the ".0" that Double.toString adds, so "2" negated
                        // becomes "-2" and not "-2.0".
                        value = value.substring(0, value.length() - 2);
                    }
                }
                // Zero and negative values get no '+' prefix.
                if (lvalue > 0.0) {
                    sb.append('+');
                }
            }
            // add the actual market description value
            // if value is text, put variable name instead value
            if ("text".equals(market.getSpecifierType(name))) {
                sb.append("{" + name + "}");
            }
            else {
                if (displayAsOrdinal) { // apply ordinal marker processing
                    try {
                        String ordinal;
                        RuleBasedNumberFormat formatter = null;
                        // The parameter itself is set, so later markers in the same template reuse
                        // English.
                        if (locale == null) {
                            locale = Locale.ENGLISH;
                        }
                        // The cache key is only the language code, so locales of the same language
                        // share one formatter.
                        formatter = ordinalFormatters.get().get(locale.getLanguage());
                        if (formatter == null) {
                            formatter = new RuleBasedNumberFormat(locale, RuleBasedNumberFormat.ORDINAL);
                            ordinalFormatters.get().put(locale.getLanguage(), formatter);
                        }
                        // In English, "3" becomes "3rd". A non-numeric value falls to the catch
                        // and is appended unchanged.
                        ordinal = formatter.format(Long.parseLong(value));
                        if (upperCasifyFirst) {
                            sb.append(Character.toUpperCase(ordinal.charAt(0)));
                            sb.append(ordinal.substring(1));
                        } else {
                            sb.append(ordinal);
                        }
                    } catch (NumberFormatException nfe) {
                        // can't convert... just use the unmodified value
                        sb.append(value);
                    }
                } else {
                    if (upperCasifyFirst) {
                        // Only the first character is uppercased, and the rest of the value is
                        // kept as it is.
                        sb.append(Character.toUpperCase(value.charAt(0)));
                        sb.append(value.substring(1));
                    } else {
                        sb.append(value);
                    }
                }
            }
        }
        return sb.toString();
    }
}
