package unnamed;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.paidcall.model.Country;
import jp.quatenex.line.androig.paidcall.model.SpotResult;

/**
 * Does a nearby search when locationInfo is set, otherwise a keyword search when profileInfo is
 * set. The outcome goes to the callback on the main thread.
 */
final class LocationLookupTask extends AsyncTask<CallRequest, Void, Boolean> {
   private ListCallback callback;
   private List<SpotResult> results = new ArrayList<>();
   String errorClass;
   String errorMessage;

   @Override
   protected final void onPostExecute(Boolean result) {
      // Only Boolean.TRUE counts as success; both null and false call onFailure.
      if (result != null && result == Boolean.TRUE) {
         this.callback.onResult(this.results);
      } else {
         this.callback.onFailure();
      }

      super.onPostExecute(result);
   }

   final void setCallback(ListCallback callback) {
      this.callback = callback;
   }

   @Override
   protected final Boolean doInBackground(CallRequest... requests) {
      return this.lookupLocations(requests);
   }

   private Boolean lookupLocations(CallRequest... requests) {
      this.results.clear();
      // Only the first request is used, and the array must hold at least one.
      CallRequest request = requests[0];
      if (request.locationInfo != null) {
         if (request.locationInfo.location == null) {
            this.errorMessage = "IllegalArgument - locationRequest.location is null";
            return false;
         }

         if (request.locationInfo.profile == null) {
            this.errorMessage = "IllegalArgument - request.locationRequest.category is null";
            return false;
         }

         Location2 location = new Location2();
         location.latitude = request.locationInfo.location.getLatitude();
         location.longitude = request.locationInfo.location.getLongitude();

         try {
            Country country = CountryResolver.findByRegion(AccountSession.getMyProfile().getRegion());
            // A region with no matching country sends an empty country code.
            String countryCode = country != null ? country.getCode() : "";
            // The category's name must equal a SpotCategory constant name; otherwise valueOf
            // throws IllegalArgumentException, which is not caught here. extra holds the radius.
            LookupResult result = ServiceLocator.getSpot().getSpotInfo(countryCode, location, SpotCategory.valueOf(request.locationInfo.profile.name()), request.locationInfo.extra);
            if (result != null) {
               // When a result is returned, its items list must be non-null.
               for (SpotItemLocation itemLocation : result.spotNearbyItems) {
                  SpotResult resultItem = PaidCallConverter.toSpotResult(itemLocation.spotItem);
                  resultItem.latitude = itemLocation.location.latitude;
                  resultItem.longitude = itemLocation.location.longitude;
                  this.results.add(resultItem);
               }
            }

            return true;
         } catch (ServiceException serviceException) {
            // errorClass holds the service error code. Remote call failures set it to empty.
            this.errorClass = serviceException.code.toString();
            this.errorMessage = serviceException.getMessage();
         } catch (TApplicationException | org.apache.thrift.protocol.TProtocolException remoteCallException) {
            this.errorClass = "";
            this.errorMessage = remoteCallException.getMessage();
         }
      } else if (request.profileInfo != null) {
         try {
            ResultItem3 searchResult = ServiceLocator.getSpot().getSpotDetail(request.profileInfo.first, request.profileInfo.second);
            if (searchResult != null) {
               for (SpotItem spotItem : searchResult.spotItems) {
                  SpotResult resultItem = PaidCallConverter.toSpotResult(spotItem);
                  this.results.add(resultItem);
               }
            }

            return true;
         } catch (ServiceException serviceException) {
            this.errorClass = serviceException.code.toString();
            this.errorMessage = serviceException.getMessage();
         } catch (TApplicationException | org.apache.thrift.protocol.TProtocolException remoteCallException) {
            this.errorClass = "";
            this.errorMessage = remoteCallException.getMessage();
         }
      }

      // Reached when neither locationInfo nor profileInfo is set, and after either catch block.
      if (request.locationInfo == null && request.profileInfo == null) {
         this.errorMessage = "IllegalArgument";
      }
      return false;
   }
}
