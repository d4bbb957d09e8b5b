/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work. The answer type of a suggestion search (this stand-in runs none).
 */
package com.baidu.mapapi;

public class MKSuggestionResult {
}
