/*
 * Writes and reads a BuddyProfilePopup field by field, each field tagged with its descriptor, so
 * the reader can recognise ids or types it does not expect. a writes and b reads. Both cast the
 * TBase argument, so any other struct type fails with ClassCastException.
 */
package unnamed;

final class BuddyProfilePopupStandardScheme
  extends StandardScheme
{
  private BuddyProfilePopupStandardScheme() {}
  
  BuddyProfilePopupStandardScheme(byte paramByte)
  {
    this();
  }
  
  public final void a(org.apache.thrift.protocol.TProtocol paramf, TBase paramStruct)
  {
    BuddyProfilePopup paramBuddyProfilePopup = (BuddyProfilePopup)paramStruct;
    BuddyProfilePopup.validate();
    
    paramf.a();
    // Null object fields are left out entirely, so the reader leaves them null.
    if (paramBuddyProfilePopup.popupType != null)
    {
      paramf.a(BuddyProfilePopup.POPUP_TYPE_FIELD_DESC);
      paramf.a(paramBuddyProfilePopup.popupType.getValue());
    }
    if (paramBuddyProfilePopup.linkUrl != null)
    {
      paramf.a(BuddyProfilePopup.LINK_URL_FIELD_DESC);
      paramf.a(paramBuddyProfilePopup.linkUrl);
    }
    // Both colours are written every time, whatever their set flags, so the reader always finds
    // them and raises their flags.
    paramf.a(BuddyProfilePopup.BACKGROUND_COLOR_RGB_FIELD_DESC);
    paramf.a(paramBuddyProfilePopup.backgroundColorRgb);
    paramf.a(BuddyProfilePopup.TEXT_COLOR_RGB_FIELD_DESC);
    paramf.a(paramBuddyProfilePopup.textColorRgb);
    if (paramBuddyProfilePopup.label != null)
    {
      paramf.a(BuddyProfilePopup.LABEL_FIELD_DESC);
      paramf.a(paramBuddyProfilePopup.label);
    }
    paramf.c();
    paramf.b();
  }
  
  public final void b(org.apache.thrift.protocol.TProtocol paramf, TBase paramStruct)
  {
    BuddyProfilePopup paramBuddyProfilePopup = (BuddyProfilePopup)paramStruct;
    paramf.f();
    for (;;)
    {
      org.apache.thrift.protocol.TField localb = paramf.h();
      // The loop ends only when localb.b is 0; every field before that is taken by one branch of
      // the switch.
      if (localb.b == 0) {
        break;
      }
      // Cases 1 to 5 match the ids in BuddyProfilePopup's descriptors. Each case stores a value
      // only when localb.b equals the type byte its descriptor declares (8 or 11); otherwise it
      // hands the field to TProtocolUtil.a, as the default branch does for any other id.
      switch (localb.c)
      {
      case 1: 
        if (localb.b == 8)
        {
          // An int with no PopupType, such as 5, comes back from findByValue as null and leaves
          // popupType unset.
          paramBuddyProfilePopup.popupType = PopupType.findByValue(paramf.o());
        }
        else
        {
          org.apache.thrift.protocol.TProtocolUtil.a(paramf, localb.b);
        }
        break;
      case 2: 
        if (localb.b == 11)
        {
          paramBuddyProfilePopup.linkUrl = paramf.r();
        }
        else
        {
          org.apache.thrift.protocol.TProtocolUtil.a(paramf, localb.b);
        }
        break;
      case 3: 
        if (localb.b == 8)
        {
          paramBuddyProfilePopup.backgroundColorRgb = paramf.o();
          // The flag must be raised along with the value, since isSetBackgroundColorRgb looks only
          // at the flag.
          paramBuddyProfilePopup.setBackgroundColorRgbIsSet();
        }
        else
        {
          org.apache.thrift.protocol.TProtocolUtil.a(paramf, localb.b);
        }
        break;
      case 4: 
        if (localb.b == 8)
        {
          paramBuddyProfilePopup.textColorRgb = paramf.o();
          paramBuddyProfilePopup.setTextColorRgbIsSet();
        }
        else
        {
          org.apache.thrift.protocol.TProtocolUtil.a(paramf, localb.b);
        }
        break;
      case 5: 
        if (localb.b == 11)
        {
          paramBuddyProfilePopup.label = paramf.r();
        }
        else
        {
          org.apache.thrift.protocol.TProtocolUtil.a(paramf, localb.b);
        }
        break;
      default: 
        org.apache.thrift.protocol.TProtocolUtil.a(paramf, localb.b);
      }
    }
    paramf.g();
    
    BuddyProfilePopup.validate();
  }
}
