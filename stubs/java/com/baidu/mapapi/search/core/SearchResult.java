package com.baidu.mapapi.search.core;

/** Stand-in for the Baidu Map SDK's SearchResult: the outcome of a search request. */
public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
