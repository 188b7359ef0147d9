package com.garnotra.ehomenew.support.rxbus.event;

/**
 * Posted when a page changed data that the pages below show, so that they load it again.
 */
public class DataUpdateEvent {
}
