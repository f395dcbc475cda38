/*
 * Supplies a substitute IIdentifierMgrClient that Feign uses when calls to ibps-platform-provider
 * fail. Both methods log the captured cause through printLog. Each returns an APIResult holding
 * the UNAVAILABLE_SERVICE state code and a cause made of the service name plus the failure
 * message, with no data set.
 */
package com.lc.ibps.identifier.client.fallback;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.cloud.client.fallback.BaseFallbackFactory;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;
import com.lc.ibps.identifier.client.IIdentifierMgrClient;

import org.springframework.stereotype.Component;

@Component
public class IdentitfierMgrFallbackFactory extends BaseFallbackFactory<IIdentifierMgrClient> {
    @Override
    public IIdentifierMgrClient create(Throwable cause) {
        return new IIdentifierMgrClient() {

            @Override
            public APIResult<Void> save(IdentityPo identotyPo) {
                printLog(this.getClass(), cause);
                APIResult<Void> result = new APIResult<>();
                result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
                result.setCause("ibps-platform-provider:" + cause.getMessage());
                return result;
            }

            @Override
            public APIResult<String> test(IdentityPo identotyPo) {
                printLog(this.getClass(), cause);
                APIResult<String> result = new APIResult<>();
                result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
                result.setCause("ibps-platform-provider:" + cause.getMessage());
                return result;
            }
        };
    }
}
