/*
 * Stores the BA and a lower-cased event name once in Initialize. Every dialog wrapper built
 * afterwards gets both, so its click events reach subs with that prefix.
 */
package com.rentavio.core;

import anywheresoftware.b4a.BA;

@BA.ShortName("PersianDialog")
@BA.Version(1.00f)
@BA.Author("Sample-Author")
@BA.ActivityObject
public class PersianDialog {
    private BA ba;
    private String EventName;

    public PersianDialog Initialize(BA ba, String EventName){
        this.ba = ba;
        this.EventName = EventName.toLowerCase(BA.cul);
        return this;
    }

    public RentaVio buildColorDialog(){
        return new RentaVio(ba, EventName);
    }

    public PersianPromptDialog buildPromptDialog(){
        return new PersianPromptDialog(ba, EventName);
    }

}
