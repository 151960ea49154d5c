/*
 * Each constant names one link form and selects which LineUrls extractor pulls out its payload. A
 * null uri, or a uri that does not fit that form, yields null.
 */
package unnamed;

enum LinkType2 {
    LINE,
    HTTP,
    TICKET_OLD,
    MSG_TEXT_OLD,
    AUTH_QR_OLD;

    /**
     * Payloads keep the prefixes their patterns capture; for example, TICKET_OLD returns ti/p/… or
     * ti/g/…, while LINE returns everything after the scheme separator.
     */
    final String extractPayload(final String uri) {
        String payload = null;
        if (uri != null) {
            switch (this) {
                case LINE:
                    payload = LineUrls.getLineSchemeId(uri);
                    return payload;
                case HTTP:
                    payload = LineUrls.getRouteId(uri);
                    return payload;
                case TICKET_OLD:
                    payload = LineUrls.getTicketId(uri);
                    return payload;
                case MSG_TEXT_OLD:
                    payload = LineUrls.getMsgTextId(uri);
                    return payload;
                case AUTH_QR_OLD:
                    payload = LineUrls.getAuthQrId(uri);
                    return payload;
                default:
                    return payload;
            }
        }
        return payload;
    }
}
